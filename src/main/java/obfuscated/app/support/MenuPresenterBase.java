package obfuscated.app.support;

/** Shows a menu and reports to its callback. */
public abstract class MenuPresenterBase {
    public MenuPresenterCallback callback;
    public MenuModel menu;
}
