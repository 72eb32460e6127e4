/*
 * Parses HTML with jsoup, gives each h1–h6 heading an id derived from its text, and collects the
 * headings into a TableOfContent tree. The collected entries take whatever id each heading has at
 * that moment, so addHeadingIds should run before create if the links are to resolve.
 * replaceMarker then finds text nodes whose trimmed text equals a marker string and puts either a
 * given node or a renderer's output in their place.
 */
package de.evnorel.jsoup.toc;

import de.evnorel.jsoup.toc.table.TableOfContent;
import de.evnorel.jsoup.toc.table.TocRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;
import org.jsoup.select.Elements;

public class TablesOfContent
{

	/**
	 * Ordered from h1 to h6; addHeadingIds walks the levels in this order.
	 */
	private static final List<String> headingTagsList = Arrays.asList("h1",
			"h2", "h3", "h4", "h5", "h6");
	private static final Set<String> headingTags = new HashSet<>();
	static {
		headingTags.addAll(headingTagsList);
	}

	public static Document addHeadingIds(String html)
	{
		Document document = Jsoup.parse(html);
		Element element = document.body();
		addHeadingIds(element);
		return document;
	}

	public static void addHeadingIds(Element element)
	{
		// Headings are handled one level at a time (all h1, then all h2 and so on), not in
		// document order, and headings with identical text get identical ids.
		for (String hx : headingTagsList) {
			Elements headers = element.select(hx);
			for (Element header : headers) {
				String text = header.text();
				String id = headingId(text);
				header.attr("id", id);
			}
		}
	}

	private static String headingId(String text)
	{
		// Example: "A - B" lowercases to "a - b", spaces become "a---b", and the triple dash
		// collapses to "a-b"; other punctuation is kept.
		return text.toLowerCase().replaceAll(" ", "-").replaceAll("---", "-");
	}

	public static TableOfContent create(String html)
	{
		Document document = Jsoup.parse(html);
		return create(document.body());
	}

	public static TableOfContent create(Element element)
	{
		final List<Element> headings = new ArrayList<>();
		// The traversal is depth-first in document order, and TableOfContent.add relies on that
		// order to nest entries.
		element.traverse(new HeadNodeVisitor() {

			@Override
			public void head(Node node, int depth)
			{
				if (!(node instanceof Element)) {
					return;
				}
				Element element = (Element)node;
				Tag tag = element.tag();
				if (headingTagsList.contains(tag.getName())) {
					headings.add(element);
				}
			}

		});

		TableOfContent toc = new TableOfContent();
		for (Element heading : headings) {
			String tagName = heading.tag().getName();
			// Reads the single digit after the "h", so "h3" gives level 3.
			int level = Integer.valueOf(tagName.substring(1, 2));
			String text = heading.text();
			String id = heading.attr("id");
			toc.add(level, text, id);
		}

		return toc;
	}

	public static void replaceMarker(Element content, final String marker,
			final Node replacement)
	{
		// Markers are removed only after the traversal ends, so the tree is not changed under the
		// walk that is visiting it.
		final List<Node> markers = new ArrayList<>();
		content.traverse(new HeadNodeVisitor() {

			@Override
			public void head(Node node, int depth)
			{
				if (!(node instanceof TextNode)) {
					return;
				}
				TextNode text = (TextNode)node;
				String trimmed = text.text().trim();
				// Surrounding whitespace is ignored, but the text node must hold nothing besides
				// the marker.
				if (trimmed.equals(marker)) {
					markers.add(text);
					// The first marker gets the node itself, each later one a copy of it.
					text.after(markers.size() == 1 ? replacement : replacement.clone());
				}
			}

		});
		for (Node markerNode : markers) {
			markerNode.remove();
		}
	}

	public static void replaceMarker(Element content, final String marker,
			final TocRenderer renderer)
	{
		final List<Node> markers = new ArrayList<>();
		content.traverse(new HeadNodeVisitor() {

			@Override
			public void head(Node node, int depth)
			{
				if (!(node instanceof TextNode)) {
					return;
				}
				TextNode text = (TextNode)node;
				String trimmed = text.text().trim();
				if (trimmed.equals(marker)) {
					markers.add(text);
					// The renderer builds a new element for each marker, so several markers each
					// get their own copy.
					renderer.after(text);
				}
			}

		});
		for (Node markerNode : markers) {
			markerNode.remove();
		}
	}

}
