/*
 * Has no members; implementing it only gives a class this shared type.
 */
package obfuscated.app.support;

public interface RecordValue {
}
