/*
 * Plain mutable holder of one integer and three boolean state flags.
 */
package obfuscated.app.support;

public final class ConfigFlags {
    public int value;
    public boolean active;
    public boolean enabled;
    public boolean paused;
}
