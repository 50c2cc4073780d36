// Stand-in for the Play install-referrer client's service connection: keeps the bound service on the client.
package obfuscated.app.support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.installreferrer.api.InstallReferrerClient;

public final class ReferrerServiceListener implements ServiceConnection {

    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    public final InstallReferrerClient client;
    public final ReferrerListener listener;
    public final int kind;

    public ReferrerServiceListener(InstallReferrerClient client, ReferrerListener listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ReferrerLog.verbose("Install Referrer service connected.");
        // Only a local binder is taken: a remote one gives null, so service stays null, whereas
        // the library's AIDL asInterface wraps a remote binder in a proxy.
        Object api = service == null ? null : service.queryLocalInterface(DESCRIPTOR);
        client.service = api instanceof ReferrerServiceApi ? api : null;
        client.clientState = 2;
        listener.onSetupFinished(0);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ReferrerLog.warn("Install Referrer service disconnected.");
        client.service = null;
        client.clientState = 0;
    }
}
