package de.evnorel.jsoup.toc.table;

/**
 * A table entry. Its level is the heading number, e.g. 2 for h2, and children keep insertion
 * order.
 */
public class TocChild extends BaseTocNode
{

	/**
	 * The parent of the toc node.
	 */
	TocNode parent;

	/**
	 * The level of the toc node.
	 */
	int level;

	/**
	 * The label of the entry.
	 */
	String label;

	/**
	 * The fragment referenced by the entry.
	 */
	String id;

	public TocChild(TocNode parent, int level, String label, String id)
	{
		this.parent = parent;
		this.level = level;
		this.label = label;
		this.id = id;
	}

	@Override
	public boolean isRoot()
	{
		return false;
	}

	@Override
	public TocNode getParent()
	{
		return parent;
	}

}
