package obfuscated.app.support;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/** The app's server: the settings, the house-ad info, and the texts shown on the board. */
public interface ApiService {

    @FormUrlEncoded
    @POST("app/config")
    Call<HashMap> post(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/ad")
    Call<HashMap> requestAdInfo(@FieldMap Map<String, String> params);

    @GET("app/content")
    Call<HashMap> get(@QueryMap Map<String, String> params);
}
