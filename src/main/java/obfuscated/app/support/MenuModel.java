/*
 * An abstract menu; subclasses supply the root menu and closing for both flag values.
 */
package obfuscated.app.support;

/** A menu. */
public abstract class MenuModel {
    public abstract MenuModel getRootMenu();

    public abstract void close(boolean closeAllMenus);
}
