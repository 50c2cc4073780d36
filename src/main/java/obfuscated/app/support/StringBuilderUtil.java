/*
 * Appends two strings to the caller's builder, changing it, and returns the builder's entire
 * contents.
 */
package obfuscated.app.support;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
