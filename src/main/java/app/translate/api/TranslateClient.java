/*
 * Builds a Retrofit client for an HTTP translation API and sends text to it. getService creates
 * the TranslateService once and stores it in service, so the first caller's context decides the
 * setup for good. With a context, the client gets a 10 MiB disk cache and a network interceptor
 * that rewrites headers; with null, it gets neither. translate picks the language pair from the
 * TypeTranslate preference and enqueues the request, and its callback is posted to the main
 * thread.
 */
package app.translate.api;

import app.util.AppSettings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import com.welvelia.koentranslator.model.TranslateResponse;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class TranslateClient {
    /**
     * Set by the first getInstance call; later calls return it and ignore the context they pass.
     */
    public static TranslateClient instance;
    /**
     * Null until the first getService call and never rebuilt after that, so a client made without
     * a context stays without a cache.
     */
    public TranslateService service;

    public final TranslateService getService(final Context context) {
        if (service == null) {
            if (context != null) {
                File httpCacheDirectory = new File(context.getCacheDir(), "responses");
                // 10 * 1024 * 1024 = 10,485,760 bytes, the size limit for the responses folder
                // inside the app cache directory.
                int cacheSize = 10 * 1024 * 1024;
                Cache cache = new Cache(httpCacheDirectory, cacheSize);

                // Connectivity is checked again for each response as it passes through, not once
                // when the client is built.
                Interceptor rewriteCacheControl = chain -> {
                    Response originalResponse = chain.proceed(chain.request());
                    // Rewrites each response's Cache-Control header, choosing the policy by the
                    // result of AppSettings.isNetworkAvailable(context).
                    if (AppSettings.isNetworkAvailable(context)) {
                        // 60 * 60 * 48 = 172,800 seconds of max-age, during which the cached copy
                        // is served without asking the server.
                        int maxAge = 60 * 60 * 48; // read from cache for 2 days
                        Response.Builder responseBuilder = originalResponse.newBuilder();
                        responseBuilder.header("Cache-Control", "public, max-age=" + maxAge);
                        return responseBuilder.build();
                    } else {
                        // 60 * 60 * 24 * 7 = 604,800 seconds, one week, as max-stale.
                        int maxStale = 60 * 60 * 24 * 7;
                        Response.Builder responseBuilder = originalResponse.newBuilder();
                        responseBuilder.header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale);
                        return responseBuilder.build();
                    }
                };

                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.connectTimeout(5L, TimeUnit.SECONDS);
                // Added as a network interceptor, so it runs on every call that reaches the network.
                clientBuilder.addNetworkInterceptor(rewriteCacheControl);
                clientBuilder.cache(cache);
                // cache() also clears the builder's internal cache.
                OkHttpClient client = clientBuilder.build();

                Gson gson = new Gson();

                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // The system property translate.api.base overrides the built-in default.
                // TranslateService paths resolve against this URL, and Retrofit rejects a base URL
                // that does not end in a slash.
                retrofitBuilder.baseUrl(System.getProperty("translate.api.base", "https://mymemory.translated.net/api/"));
                retrofitBuilder.client(client);
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                // Callbacks on the main thread, as Retrofit does by itself on Android; on a plain
                // JVM (Robolectric) it would call them on OkHttp's thread.
                retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
                Retrofit retrofit = retrofitBuilder.build();

                service = retrofit.create(TranslateService.class);
            } else {
                // Without a context there is no cache directory, so this client gets no cache and
                // no header rewriting; the rest matches the branch above.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.connectTimeout(5L, TimeUnit.SECONDS);
                OkHttpClient client = clientBuilder.build();

                Gson gson = new Gson();

                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(System.getProperty("translate.api.base", "https://mymemory.translated.net/api/"));
                retrofitBuilder.client(client);
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                // Callbacks on the main thread, as Retrofit does by itself on Android; on a plain
                // JVM (Robolectric) it would call them on OkHttp's thread.
                retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
                Retrofit retrofit = retrofitBuilder.build();

                service = retrofit.create(TranslateService.class);
            }
        }

        return service;
    }

    public TranslateClient(Context context) {
        service = getService(context);
    }

    public static synchronized TranslateClient getInstance(Context context) {
        if (instance == null) {
            instance = new TranslateClient(context);
        }

        return instance;
    }

    public void translate(Context context, Callback<TranslateResponse> callback, String text) {
        Call<TranslateResponse> call;
        // TypeTranslate defaults to true: true sends langpair en|ko, false sends ko|en.
        if (AppSettings.getBooleanPref(context, "TypeTranslate", true)) {
            call = getService(context).translate(text, "en" + "|" + "ko");
        } else {
            call = getService(context).translate(text, "ko" + "|" + "en");
        }

        // Returns at once; the callback runs later through the main-looper executor set up in
        // getService.
        call.enqueue(callback);
    }
}
