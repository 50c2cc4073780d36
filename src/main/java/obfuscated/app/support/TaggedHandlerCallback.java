package obfuscated.app.support;

import android.os.Handler;
import android.os.Message;

/** Handler callback chosen by kind; no kind handles a message here, so the handler's own runs. */
public final class TaggedHandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public TaggedHandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        return false;
    }
}
