/*
 * Tests how the level passed to add places each entry in the tree. The shape helper writes each
 * entry's label and wraps its children in brackets.
 */
package de.evnorel.jsoup.toc.table;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TableOfContentTest
{

	/**
	 * Adds entries with the given levels, labelled by their position, and returns the tree as
	 * e.g. "0[1]2".
	 */
	private static String shape(int... levels)
	{
		TableOfContent toc = new TableOfContent();
		for (int i = 0; i < levels.length; i++) {
			toc.add(levels[i], String.valueOf(i), "");
		}
		return shape(toc.getRoot());
	}

	private static String shape(TocNode node)
	{
		StringBuilder out = new StringBuilder();
		for (TocChild child : node.getChildren()) {
			out.append(child.label);
			if (!child.children.isEmpty()) {
				out.append('[').append(shape(child)).append(']');
			}
		}
		return out.toString();
	}

	@Test
	public void sameLevelIsSiblingAndDeeperLevelIsChild()
	{
		assertEquals("0[12]", shape(2, 4, 4));
	}

	@Test
	public void shallowerLevelClimbs()
	{
		// Level 2 is shallower than 3 but deeper than 1, so entry 2 becomes a sibling of entry 1
		// under 0.
		assertEquals("0[12]", shape(1, 3, 2));
		assertEquals("0[1[2]3]", shape(1, 2, 3, 2));
	}

	@Test
	public void firstEntryIsTopLevelWhateverItsLevel()
	{
		// The first entry is top-level even at level 3, and the level-1 entries after it are its
		// siblings.
		assertEquals("012", shape(3, 1, 1));
	}

}
