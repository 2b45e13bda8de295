package util;

import java.util.regex.Pattern;

public class LinkParser {
	static final Pattern LINK = Pattern.compile("https?://\\S+");

	public static String parse(String text) {
		var matcher = LINK.matcher(text);
		return matcher.find() ? matcher.group() : text.trim();
	}
}
