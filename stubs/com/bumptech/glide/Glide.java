// Stand-in for Glide's entry class: one per process, holding the small image loader's worker threads and its request-manager retriever.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import obfuscated.app.support.ImageRequestManager;

public final class Glide {

    private static Glide glide;

    /** Hands out the request manager of an activity. */
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    /** Fetches and decodes images off the main thread. */
    public final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    public final class RequestManagerRetriever {
        public ImageRequestManager get(Activity activity) {
            return new ImageRequestManager(Glide.this, activity);
        }
    }
}
