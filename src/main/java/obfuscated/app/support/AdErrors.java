/*
 * An immutable ad error made of a numeric code, a message and its domain; create is a static
 * shortcut for the constructor.
 */
package obfuscated.app.support;

/** An ad error: code, message and domain. */
public final class AdErrors {
    public final int code;
    public final String message;
    public final String domain;

    public AdErrors(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public static AdErrors create(int code, String message, String domain) {
        return new AdErrors(code, message, domain);
    }
}
