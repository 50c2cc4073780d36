package obfuscated.app.support;

/** Base of the screens that show the board, its editor and the ad and premium offers. */
public class BaseActivity extends AppCompatBase {
}
