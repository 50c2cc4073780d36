package obfuscated.app.support;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import kr.co.renrotec.ledboard.DefaultApplication;
import kr.co.renrotec.ledboard.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the request parameters and the one ApiService, made on first use for the server named by
 * the server_url resource; its callbacks run on the main thread.
 */
public final class ApiClient {

    public static final ServiceHolder service = new ServiceHolder();
    public static final ServiceHolder serviceHolder = service;
    public static final ServiceHolder adServiceHolder = service;

    public static HashMap<String, String> newParams() {
        return new HashMap<>();
    }

    public static HashMap<String, String> createParams() {
        return newParams();
    }

    /** Lazily builds the ApiService; get() and getValue() return the same instance. */
    public static final class ServiceHolder {
        private ApiService value;

        public synchronized ApiService getValue() {
            if (value == null) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                value = new Retrofit.Builder()
                        .baseUrl(DefaultApplication.instance.getString(R.string.server_url))
                        .addConverterFactory(GsonConverterFactory.create())
                        .callbackExecutor(mainHandler::post)
                        .build()
                        .create(ApiService.class);
            }
            return value;
        }

        public ApiService get() {
            return getValue();
        }
    }
}
