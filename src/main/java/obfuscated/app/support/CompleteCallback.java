package obfuscated.app.support;

import android.os.Handler;
import android.util.Log;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Server answers. Kind 0 (IntroActivity's settings request) hands the answer map to the screen's
 * handler as what 1, or a failure as what -1 with the HTTP message ("" when there is none or the
 * server could not be reached, so the comm_error dialog shows). Kind 1 (ShowActivity's content
 * send) only logs the outcome.
 */
public final class CompleteCallback implements Callback<HashMap> {

    public final Object target;
    public final int kind;

    public CompleteCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<HashMap> call, Response<HashMap> response) {
        switch (kind) {
            case 0: {
                Handler handler = ((AppCompatBase) target).handler;
                if (response.isSuccessful() && response.body() != null) {
                    handler.sendMessage(handler.obtainMessage(1, response.body()));
                } else {
                    String message = response.message();
                    handler.sendMessage(handler.obtainMessage(-1, message == null ? "" : message));
                }
                break;
            }
            case 1:
                Log.d(((AppCompatBase) target).TAG, "content sent: " + response.code() + " " + response.body());
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call<HashMap> call, Throwable t) {
        switch (kind) {
            case 0: {
                Handler handler = ((AppCompatBase) target).handler;
                handler.sendMessage(handler.obtainMessage(-1, ""));
                break;
            }
            case 1:
                Log.w(((AppCompatBase) target).TAG, "content not sent", t);
                break;
            default:
                break;
        }
    }
}
