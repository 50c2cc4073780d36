// Stand-in for Firebase Cloud Messaging's RemoteMessage: the raw bundle and its data map.
package com.google.firebase.messaging;

import android.os.Bundle;

import obfuscated.app.support.PayloadMap;

public final class RemoteMessage {

    public final Bundle bundle;
    /** Built from the bundle on first read by the receiver, then kept. */
    public PayloadMap data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
