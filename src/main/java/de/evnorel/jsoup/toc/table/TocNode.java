/*
 * Tree node contract shared by the root and entries, with parent links.
 */
package de.evnorel.jsoup.toc.table;

import java.util.List;

public interface TocNode
{

	public boolean isRoot();

	public TocNode getParent();

	public List<TocChild> getChildren();

}
