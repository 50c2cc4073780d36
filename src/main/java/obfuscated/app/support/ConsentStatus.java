/*
 * Three consent states; UNKNOWN is declared first, so its ordinal is zero.
 */
package obfuscated.app.support;

public enum ConsentStatus {
    UNKNOWN,
    REQUIRED,
    NOT_REQUIRED
}
