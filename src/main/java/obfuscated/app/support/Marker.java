/*
 * Annotation type with no members; its default retention is CLASS.
 */
package obfuscated.app.support;

public @interface Marker {
}
