import de.evnorel.jsoup.toc.TablesOfContent;
import de.evnorel.jsoup.toc.table.TableOfContent;
import de.evnorel.jsoup.toc.table.TocDivRenderer;
import de.evnorel.jsoup.toc.table.TocListRenderer;
import de.evnorel.jsoup.toc.table.TocRenderer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.jsoup.nodes.Document;

/**
 * Reads an HTML file, adds heading ids, puts the table in place of each "[TOC]" text and prints
 * the body. Usage: TocExample page.html [div]
 */
public class TocExample
{

	public static void main(String[] args) throws Exception
	{
		String html = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
		Document document = TablesOfContent.addHeadingIds(html);
		TableOfContent toc = TablesOfContent.create(document.body());
		TocRenderer renderer;
		if (args.length > 1 && args[1].equals("div")) {
			renderer = new TocDivRenderer(toc);
		} else {
			renderer = new TocListRenderer(toc);
		}
		TablesOfContent.replaceMarker(document.body(), "[TOC]", renderer);
		System.out.println(document.body().html());
	}

}
