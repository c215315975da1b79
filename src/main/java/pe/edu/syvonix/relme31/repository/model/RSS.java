/*
 * Maps an RSS XML feed onto plain objects for the Simple XML library: rss holds one channel, and
 * the channel's item elements become Article objects. Because the roots are non-strict, unknown
 * tags are skipped.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "rss", strict = false)
public class RSS {

	/**
	 * This element is required by default, so a feed without a channel element fails to parse.
	 */
	@Element(name = "channel")
	public Channel channel;

	@Root(strict = false)
	public static class Channel {
		/**
		 * Inline means the item elements sit directly inside channel, with no wrapping list
		 * element.
		 */
		@ElementList(inline = true, entry = "item")
		public List<Article> articles;
	}

	@Root(strict = false)
	public static class Article {
		@Element(name = "title", required = false)
		public String title;

		@Element(name = "link", required = false)
		public String link;

		@Element(name = "description", required = false)
		public String description;

		@Element(name = "pubDate", required = false)
		public String pubDate;

		@Element(name = "category", required = false)
		public String category;

		/**
		 * Only the url attribute of enclosure is kept.
		 */
		@Element(name = "enclosure", required = false)
		public Image image;
	}

	@Root(strict = false)
	public static class Image {
		@Attribute(name = "url", required = false)
		public String url;
	}
}
