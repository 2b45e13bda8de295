/*
 * Joins any number of strings with no separator; no parts gives an empty string.
 */
package text;

public class StringHelper {
	public static String concat(String... parts) {
		return String.join("", parts);
	}
}
