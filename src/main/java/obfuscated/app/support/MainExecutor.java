package obfuscated.app.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs each task on the main thread, after what is already queued there. */
public final class MainExecutor implements Executor {

    public static final MainExecutor EXECUTOR = new MainExecutor();

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
