package obfuscated.app.support;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder for the interface named by descriptor; incoming calls go to dispatchTransaction. */
public abstract class BaseBinder extends Binder {
    public final String descriptor;

    public BaseBinder(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply) || super.onTransact(code, data, reply, flags);
    }

    /** Handles one call; returns false for a code this binder does not know. */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
