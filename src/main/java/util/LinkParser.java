/*
 * Returns the first http or https link in the text, even across line breaks, or the whole text
 * trimmed when none matches.
 */
package util;

public class LinkParser {
	public static String parse(String text) {
		return text.replaceFirst("(?s).*?(https?://\\S+).*", "$1").trim();
	}
}
