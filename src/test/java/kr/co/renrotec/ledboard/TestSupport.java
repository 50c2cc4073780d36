package kr.co.renrotec.ledboard;

import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kr.co.renrotec.ledboard.server.StandInServer;

/** Starts the stand-in server on the app's server_url port and waits for work on other threads. */
public final class TestSupport {

    public static StandInServer startServer() throws Exception {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        return new StandInServer(port, new File("stubs/server-data.json")).start();
    }

    /** Runs the main looper, 50 ms of its clock at a time, until condition holds (five seconds at most). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }
}
