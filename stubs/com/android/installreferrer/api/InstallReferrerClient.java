// Stand-in for the Play Store install-referrer client: connection state and the referrer query.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import obfuscated.app.support.ActionListener;
import obfuscated.app.support.ReferrerServiceApi;

public final class InstallReferrerClient {

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int clientState;
    /** The application context. */
    public final Object applicationContext;
    /** The bound ReferrerServiceApi, once connected. */
    public Object service;
    /** The ServiceConnection (ReferrerServiceListener) used to bind. */
    public Object serviceConnection;

    public InstallReferrerClient(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    /** Asks the connected service for this package's referrer details, held in the result's extras. */
    public ActionListener getInstallReferrer() throws RemoteException {
        if (clientState != 2 || service == null || serviceConnection == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle params = new Bundle();
        params.putString("package_name", ((Context) applicationContext).getPackageName());
        return new ActionListener(29, ((ReferrerServiceApi) service).getInstallReferrer(params));
    }
}
