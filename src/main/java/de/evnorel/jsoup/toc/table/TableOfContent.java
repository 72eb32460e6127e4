/*
 * Builds a tree of entries from headings added in document order, using the most recently added
 * entry as a cursor.
 */
package de.evnorel.jsoup.toc.table;

public class TableOfContent
{

	private TocRoot root = new TocRoot();
	/**
	 * Null until the first add.
	 */
	private TocChild last = null;

	public TocRoot getRoot()
	{
		return root;
	}

	public void add(int level, String label, String id)
	{
		// The first entry always goes under the root, whatever its level.
		if (last == null) {
			TocChild child = new TocChild(root, level, label, id);
			root.children.add(child);
			last = child;
			return;
		}

		if (last.level == level) {
			TocNode parent = last.getParent();
			TocChild child = new TocChild(parent, level, label, id);
			parent.getChildren().add(child);
			last = child;
		} else if (last.level < level) {
			TocChild child = new TocChild(last, level, label, id);
			last.getChildren().add(child);
			last = child;
		} else if (last.level > level) {
			insertUpwards(level, label, id);
		}
	}

	private void insertUpwards(int level, String label, String id)
	{
		// Climbs from the last entry's parent. Example: h1, h3, then h2 reaches the h1 (level 1 <
		// 2), so the h2 becomes a child of the h1 beside the h3.
		TocNode iter = last.getParent();
		while (true) {
			if (iter.isRoot()) {
				TocChild child = new TocChild(root, level, label, id);
				root.children.add(child);
				last = child;
				return;
			}

			TocChild c = (TocChild)iter;
			if (c.level == level) {
				TocNode parent = iter.getParent();
				TocChild child = new TocChild(parent, level, label, id);
				parent.getChildren().add(child);
				last = child;
				return;
			} else if (c.level < level) {
				TocChild child = new TocChild(c, level, label, id);
				c.getChildren().add(child);
				last = child;
				return;
			} else if (c.level > level) {
				iter = iter.getParent();
			}
		}
	}

	public boolean isEmpty()
	{
		return root.getChildren().isEmpty();
	}

}
