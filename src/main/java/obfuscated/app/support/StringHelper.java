/*
 * Joins text with an int's decimal form, e.g. ("size", 3) gives "size3".
 */
package obfuscated.app.support;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
