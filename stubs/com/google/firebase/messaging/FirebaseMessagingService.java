// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: delivers a message intent to c(tc1), a new token to d(String).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import obfuscated.app.support.tc1;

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
                d(intent.getStringExtra("token"));
            } else {
                // A message (com.google.android.c2dm.intent.RECEIVE or MESSAGING_EVENT): the extras are the message.
                Bundle extras = intent.getExtras();
                c(new tc1(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** A message arrived. */
    public void c(tc1 message) {
    }

    /** A new registration token was issued. */
    public void d(String token) {
    }
}
