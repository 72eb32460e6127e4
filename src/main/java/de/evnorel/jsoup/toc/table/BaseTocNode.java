/*
 * Keeps the child list for the root and for entries; getChildren returns the live list.
 */
package de.evnorel.jsoup.toc.table;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTocNode implements TocNode
{

	List<TocChild> children = new ArrayList<>();

	@Override
	public List<TocChild> getChildren()
	{
		return children;
	}

}
