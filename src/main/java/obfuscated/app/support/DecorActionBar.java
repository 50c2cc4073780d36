package obfuscated.app.support;

import androidx.appcompat.app.ActionBar;

/** The action bar supplied by the window decor (the theme's own bar). */
public final class DecorActionBar extends ActionBarBase {
    public final ActionBar bar;

    public DecorActionBar(ActionBar bar) {
        this.bar = bar;
    }
}
