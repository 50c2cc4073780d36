// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: delivers a message intent to onMessageReceived, a new token to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else {
                // A message (com.google.android.c2dm.intent.RECEIVE or MESSAGING_EVENT): the extras are the message.
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** A message arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new registration token was issued. */
    public void onNewToken(String token) {
    }
}
