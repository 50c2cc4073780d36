// Stand-in for Firebase Cloud Messaging's client: one per app, hands out this install's push token.
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import obfuscated.app.support.Dependencies;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    public final Dependencies app;
    /** Runs the token fetch off the main thread. */
    public final Executor initExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });
    private String token;

    private FirebaseMessaging(Dependencies app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(Dependencies app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** The registration token, made on first request and kept for the life of the process. */
    public synchronized String blockingGetToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
