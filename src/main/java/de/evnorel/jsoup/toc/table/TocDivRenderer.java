/*
 * Renders the table as a flat run of divs inside one container div with class "toc-container".
 * Each entry is a div with a level class holding a link to "#" plus its id, and entries appear in
 * pre-order, so nesting shows only through those classes.
 */
package de.evnorel.jsoup.toc.table;

import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.Tag;

public class TocDivRenderer implements TocRenderer
{

	private TableOfContent toc;

	public TocDivRenderer(TableOfContent toc)
	{
		this.toc = toc;
	}

	@Override
	public void appendTo(Element element)
	{
		List<TocChild> children = toc.getRoot().getChildren();
		Element div = mainElement();
		element.appendChild(div);
		addToElement(div, children);
	}

	@Override
	public void before(Node node)
	{
		List<TocChild> children = toc.getRoot().getChildren();
		Element div = mainElement();
		node.before(div);
		addToElement(div, children);
	}

	@Override
	public void after(Node node)
	{
		List<TocChild> children = toc.getRoot().getChildren();
		Element div = mainElement();
		// The container is put into the document first and filled afterwards.
		node.after(div);
		addToElement(div, children);
	}

	private Element mainElement()
	{
		Element element = new Element(Tag.valueOf("div"), "");
		element.attr("class", "toc-container");
		return element;
	}

	private void addToElement(Element div, List<TocChild> children)
	{
		for (TocChild child : children) {
			addToElement(div, child);
		}
	}

	private void addToElement(Element div, TocChild entry)
	{
		Element divEntry = new Element(Tag.valueOf("div"), "");
		// Level 2 gives the class "toc-l2".
		divEntry.attr("class", "toc-l" + entry.level);
		Element a = new Element(Tag.valueOf("a"), "");
		a.attr("href", "#" + entry.id);
		a.appendText(entry.label);

		div.appendChild(divEntry);
		divEntry.appendChild(a);

		if (!entry.children.isEmpty()) {
			for (TocChild child : entry.children) {
				// Children go into the same container div right after their parent, not inside the
				// parent's div.
				addToElement(div, child);
			}
		}
	}

}
