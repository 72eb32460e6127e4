/*
 * Tests the static helpers that give headings ids, build a table from the headings in a body and
 * put rendered tables in place of marker text. Each test compares body markup as plain strings.
 * The body helper switches pretty printing off so that those comparisons see no added whitespace.
 */
package de.evnorel.jsoup.toc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.evnorel.jsoup.toc.table.TableOfContent;
import de.evnorel.jsoup.toc.table.TocListRenderer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;

public class TablesOfContentTest
{

	private static Element body(String html)
	{
		Document document = Jsoup.parse(html);
		document.outputSettings().prettyPrint(false);
		return document.body();
	}

	@Test
	public void addHeadingIdsGivesEveryHeadingAnIdFromItsText()
	{
		// The id comes from the heading text: "A - B" becomes "a-b", lowercased, with the spaced
		// hyphen folded into one. The nested h6 also gets an id, and the paragraph gets none.
		Document document = TablesOfContent.addHeadingIds("<h1>A - B</h1><div><h6>Six</h6></div><p>P</p>");
		document.outputSettings().prettyPrint(false);
		assertEquals("<h1 id=\"a-b\">A - B</h1><div><h6 id=\"six\">Six</h6></div><p>P</p>",
				document.body().html());
	}

	@Test
	public void addHeadingIdsOverwritesAnExistingId()
	{
		Element body = body("<h3 id=\"old\">New Title</h3>");
		TablesOfContent.addHeadingIds(body);
		// The id taken from the text replaces the old "old" id.
		assertEquals("new-title", body.child(0).id());
	}

	@Test
	public void createTakesHeadingsInDocumentOrderNested()
	{
		TableOfContent toc = TablesOfContent.create(
				"<h2 id=\"a\">A</h2><section><p>t</p><h3 id=\"b\">B</h3></section><h1>C</h1>");
		Element out = body("");
		new TocListRenderer(toc).appendTo(out);
		// The h3 is deeper than the h2, so it nests under it even though it sits inside a section.
		// The later h1 goes back to the top level, and its link is "#" because it has no id.
		assertEquals("<ul><li><a href=\"#a\">A</a><ul><li><a href=\"#b\">B</a></li></ul></li>"
				+ "<li><a href=\"#\">C</a></li></ul>", out.html());
		assertTrue(TablesOfContent.create("<p>no headings</p>").isEmpty());
	}

	@Test
	public void replaceMarkerWithNode()
	{
		Element body = body("<div><p> [TOC] </p><p>not [TOC]</p><p>[TOC]</p></div>");
		// Text holding only the marker, spaces included, is replaced. "not [TOC]" stays because
		// the marker is only part of its text.
		TablesOfContent.replaceMarker(body, "[TOC]", new Element("hr"));
		assertEquals("<div><p><hr></p><p>not [TOC]</p><p><hr></p></div>", body.html());
	}

	@Test
	public void replaceMarkerWithRendererGivesEveryMarkerItsOwnTable()
	{
		Element body = body("<h1 id=\"a\">A</h1><div>[TOC]</div><div>[TOC]</div>");
		// One renderer serves both markers, and each marker still gets its own table.
		TablesOfContent.replaceMarker(body, "[TOC]", new TocListRenderer(TablesOfContent.create(body)));
		String table = "<ul><li><a href=\"#a\">A</a></li></ul>";
		assertEquals("<h1 id=\"a\">A</h1><div>" + table + "</div><div>" + table + "</div>", body.html());
	}

}
