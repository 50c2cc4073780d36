package obfuscated.app.support;

/** Told when a menu is selected, and asked whether a child menu may be removed. */
public interface MenuPresenterCallback {
    void dispatchSelection(MenuModel menu, boolean allMenusAreClosing);

    boolean canRemoveChild(MenuModel menu);
}
