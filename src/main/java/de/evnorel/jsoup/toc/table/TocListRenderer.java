/*
 * Renders the table as nested lists. Each entry becomes an li holding a link to "#" plus its id;
 * an entry with children also gets a ul inside its li that holds them, so the list depth follows
 * the tree, not the heading levels.
 */
package de.evnorel.jsoup.toc.table;

import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.Tag;

public class TocListRenderer implements TocRenderer
{

	private TableOfContent toc;

	public TocListRenderer(TableOfContent toc)
	{
		this.toc = toc;
	}

	@Override
	public void appendTo(Element element)
	{
		List<TocChild> children = toc.getRoot().getChildren();
		Element ul = new Element(Tag.valueOf("ul"), "");
		element.appendChild(ul);
		addToElement(ul, children);
	}

	@Override
	public void before(Node node)
	{
		List<TocChild> children = toc.getRoot().getChildren();
		Element ul = new Element(Tag.valueOf("ul"), "");
		node.before(ul);
		addToElement(ul, children);
	}

	@Override
	public void after(Node node)
	{
		List<TocChild> children = toc.getRoot().getChildren();
		Element ul = new Element(Tag.valueOf("ul"), "");
		// The list is put into the document first and filled afterwards.
		node.after(ul);
		addToElement(ul, children);
	}

	private void addToElement(Element ul, List<TocChild> children)
	{
		for (TocChild child : children) {
			addToElement(ul, child);
		}
	}

	private void addToElement(Element ul, TocChild entry)
	{
		Element li = new Element(Tag.valueOf("li"), "");
		Element a = new Element(Tag.valueOf("a"), "");
		a.attr("href", "#" + entry.id);
		a.appendText(entry.label);

		ul.appendChild(li);
		li.appendChild(a);

		if (!entry.children.isEmpty()) {
			// A sub-list is created only when there are children, so leaf items hold just the
			// link.
			Element subUl = new Element(Tag.valueOf("ul"), "");
			li.appendChild(subUl);
			for (TocChild child : entry.children) {
				addToElement(subUl, child);
			}
		}
	}

}
