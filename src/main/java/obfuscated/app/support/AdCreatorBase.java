package obfuscated.app.support;

import android.os.RemoteException;

/** Makes an ad object: a placeholder, one from a ClientApi, or one from a remote creator. */
public abstract class AdCreatorBase {
    public abstract Object createPlaceholder();

    public abstract Object createAdView(ClientApi creator) throws RemoteException;

    public abstract Object createAdFromProvider();
}
