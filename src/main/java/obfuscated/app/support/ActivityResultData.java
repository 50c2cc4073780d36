package obfuscated.app.support;

import android.content.Intent;

/** The result an activity hands back: its result code and data intent. */
public class ActivityResultData {
    public int resultCode;
    public Intent data;
}
