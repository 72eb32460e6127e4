/*
 * Renders a table into a jsoup tree, appended inside an element or placed next to a node.
 */
package de.evnorel.jsoup.toc.table;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public interface TocRenderer
{

	public void appendTo(Element element);

	public void before(Node node);

	public void after(Node node);

}
