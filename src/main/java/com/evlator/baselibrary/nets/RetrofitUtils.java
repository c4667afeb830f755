/*
 * Builds one Retrofit instance per base URL, caches it and creates request services from it. Every
 * createApi call reads the saved base URL again, so after a server switch the next request
 * rebuilds the client. The interceptor reads the token at request time, so a new login needs no
 * rebuild.
 */
package com.evlator.baselibrary.nets;

import android.os.Handler;
import android.os.Looper;

import com.evlator.baselibrary.api.BaseApiServer;
import com.evlator.baselibrary.appmanager.SPUtilHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the request services against the server picked in AppBuildTypeActivity. Requests carry
 * the user's token; callbacks run on the main thread.
 */
public class RetrofitUtils {

    private static Retrofit retrofit;
    private static String retrofitUrl;

    public static <T> T createApi(Class<T> service) {
        return getRetrofit().create(service);
    }

    public static BaseApiServer getBaseAPiService() {
        return createApi(BaseApiServer.class);
    }

    /**
     * Synchronized so that two threads seeing a changed URL do not both rebuild and interleave
     * writes to retrofit and retrofitUrl.
     */
    private static synchronized Retrofit getRetrofit() {
        String url = SPUtilHelper.getBaseUrl();
        // Retrofit rejects a base URL without a trailing "/", so the slash is added before the
        // comparison with the cached URL.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (retrofit == null || !url.equals(retrofitUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        String token = SPUtilHelper.getUserToken();
                        // With no saved token the header is left off rather than sent empty.
                        if (!token.isEmpty()) {
                            builder.header("Authorization", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            // Callbacks are posted to the main looper, so EnvelopeCallBack can show toasts and
            // callers can touch views directly.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Scalars is added first so String bodies are read as plain text; Gson handles every
            // other type.
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitUrl = url;
        }
        return retrofit;
    }
}
