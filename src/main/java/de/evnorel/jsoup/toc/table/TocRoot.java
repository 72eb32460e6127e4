/*
 * Top of the table tree; it reports no parent.
 */
package de.evnorel.jsoup.toc.table;

public class TocRoot extends BaseTocNode
{

	@Override
	public boolean isRoot()
	{
		return true;
	}

	@Override
	public TocNode getParent()
	{
		return null;
	}

}
