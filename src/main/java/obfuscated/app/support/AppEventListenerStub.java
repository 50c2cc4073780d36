/*
 * Binder stub for app events. Transaction code 1 reads two strings, checks that the parcel was
 * fully read, passes the strings to onAppEvent on this object cast to AppEventHandler, then writes
 * a no-exception reply. Any other code returns false, leaving the transaction unhandled. A
 * subclass must also implement AppEventHandler, or the cast throws ClassCastException.
 */
package obfuscated.app.support;

import android.os.Parcel;

public abstract class AppEventListenerStub extends BaseBinder implements AppEventReceiver {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            String name = data.readString();
            String info = data.readString();
            ParcelHelper.checkFullyRead(data);
            ((AppEventHandler) this).onAppEvent(name, info);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
