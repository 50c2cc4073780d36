package obfuscated.app.support;

/** A submenu, opened from menuItem. */
public abstract class SubMenuModel extends MenuModel {
    public Object menuItem;
}
