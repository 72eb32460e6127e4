/*
 * Tests both renderers on a three-entry table. The list renderer writes nested ul and li elements,
 * and the div renderer writes flat divs. Each appends its table after the body's existing content.
 * The last test checks that before and after insert even an empty table next to a given node.
 */
package de.evnorel.jsoup.toc.table;

import static org.junit.Assert.assertEquals;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;

public class TocRendererTest
{

	private static TableOfContent toc()
	{
		TableOfContent toc = new TableOfContent();
		toc.add(1, "A", "a");
		toc.add(2, "B", "b");
		toc.add(1, "C", "c");
		return toc;
	}

	private static Element body(String html)
	{
		Document document = Jsoup.parse(html);
		document.outputSettings().prettyPrint(false);
		return document.body();
	}

	@Test
	public void listRendererNestsLists()
	{
		Element body = body("<p>x</p>");
		new TocListRenderer(toc()).appendTo(body);
		assertEquals("<p>x</p><ul><li><a href=\"#a\">A</a><ul><li><a href=\"#b\">B</a></li></ul></li>"
				+ "<li><a href=\"#c\">C</a></li></ul>", body.html());
	}

	@Test
	public void divRendererWritesFlatDivsInPreOrder()
	{
		Element body = body("<p>x</p>");
		new TocDivRenderer(toc()).appendTo(body);
		// Each entry's div gets the class "toc-l" plus its level. All of them sit in one container
		// in tree order.
		assertEquals("<p>x</p><div class=\"toc-container\"><div class=\"toc-l1\"><a href=\"#a\">A</a></div>"
				+ "<div class=\"toc-l2\"><a href=\"#b\">B</a></div><div class=\"toc-l1\"><a href=\"#c\">C</a></div></div>",
				body.html());
	}

	@Test
	public void beforeAndAfterPlaceTheTableBesideTheNodeEvenWhenEmpty()
	{
		Element body = body("<p>x</p>");
		TocRenderer list = new TocListRenderer(new TableOfContent());
		// After this insert the p moves to child(1), so after(child(1)) puts the list after it.
		// div.before(child(1)) then lands before the p, which becomes child(2) for the final
		// after.
		list.before(body.child(0));
		list.after(body.child(1));
		TocRenderer div = new TocDivRenderer(new TableOfContent());
		div.before(body.child(1));
		div.after(body.child(2));
		assertEquals("<ul></ul><div class=\"toc-container\"></div><p>x</p>"
				+ "<div class=\"toc-container\"></div><ul></ul>", body.html());
	}

}
