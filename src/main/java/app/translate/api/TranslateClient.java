package app.translate.api;

import app.util.AppSettings;

import android.content.Context;

import c.c.e.i;

import com.welvelia.koentranslator.model.TranslateResponse;

import e.c_2;
import e.e0;
import e.j0.g.f_2;
import e.u;
import e.x;

import g.c0;
import g.d_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Holds one lazily built service. getInstance hands out a single shared client, so the first
 * Context passed decides whether the cache is set up.
 */
public class TranslateClient {
    public static TranslateClient instance;
    public TranslateService service;

    /**
     * Builds the service only once. Later calls return the cached service whatever Context they
     * pass, even when an earlier null context left it without a cache.
     */
    public final TranslateService getService(final Context context) {
        if (service == null) {
            if (context != null) {
                // The cache lives in a "responses" folder under the app cache directory, so the
                // system may clear it.
                File httpCacheDirectory = new File(context.getCacheDir(), "responses");
                // 10 * 1024 * 1024 = 10,485,760 bytes of response cache.
                int cacheSize = 10 * 1024 * 1024;
                c_2 cache = new c_2(httpCacheDirectory, cacheSize);

                u REWRITE_CACHE_CONTROL_INTERCEPTOR = chain -> {
                    f_2 realChain = (f_2) chain;
                    e0 originalResponse = realChain.a(realChain.f);
                    // Rewrites each response's Cache-Control header, choosing the policy by the
                    // result of AppSettings.isNetworkAvailable(context).
                    if (AppSettings.isNetworkAvailable(context)) {
                        // 60 * 60 * 48 = 172,800 seconds.
                        int maxAge = 60 * 60 * 48; // read from cache for 2 days
                        e0.a_2 responseBuilder = new e0.a_2(originalResponse);
                        responseBuilder.d("Cache-Control", "public, max-age=" + maxAge);
                        return responseBuilder.a();
                    } else {
                        // 60 * 60 * 24 * 7 = 604,800 seconds, so a stored answer may be up to a
                        // week stale.
                        int maxStale = 60 * 60 * 24 * 7;
                        e0.a_2 responseBuilder = new e0.a_2(originalResponse);
                        responseBuilder.d("Cache-Control", "public, only-if-cached, max-stale=" + maxStale);
                        return responseBuilder.a();
                    }
                };

                x.b_2 clientBuilder = new x.b_2();
                clientBuilder.a(5L, TimeUnit.SECONDS);
                // Added to f, so it runs on every call made through this client.
                clientBuilder.f.add(REWRITE_CACHE_CONTROL_INTERCEPTOR);
                clientBuilder.j = cache;
                clientBuilder.k = null;
                x client = new x(clientBuilder);

                i gson = new i();

                c0.b_2 retrofitBuilder = new c0.b_2();
                retrofitBuilder.a("https://mymemory.translated.net/api/");
                retrofitBuilder.b = client;
                retrofitBuilder.d.add(new g.h0.a.a_2(gson));
                c0 retrofit = retrofitBuilder.b();

                service = retrofit.b(TranslateService.class);
            } else {
                x.b_2 clientBuilder = new x.b_2();
                clientBuilder.a(5L, TimeUnit.SECONDS);
                x client = new x(clientBuilder);

                i gson = new i();

                c0.b_2 retrofitBuilder = new c0.b_2();
                retrofitBuilder.a("https://mymemory.translated.net/api/");
                retrofitBuilder.b = client;
                retrofitBuilder.d.add(new g.h0.a.a_2(gson));
                c0 retrofit = retrofitBuilder.b();

                service = retrofit.b(TranslateService.class);
            }
        }

        return service;
    }

    public TranslateClient(Context context) {
        service = getService(context);
    }

    /**
     * Synchronized so two threads cannot both see null and build two clients.
     */
    public static synchronized TranslateClient getInstance(Context context) {
        if (instance == null) {
            instance = new TranslateClient(context);
        }

        return instance;
    }

    public void translate(Context context, d_2<TranslateResponse> callback, String text) {
        g.b_2<TranslateResponse> call;
        // The preference defaults to true, which sends "en|ko". A false value reverses the pair to
        // "ko|en".
        if (AppSettings.getBooleanPref(context, "TypeTranslate", true)) {
            call = getService(context).translate(text, "en" + "|" + "ko");
        } else {
            call = getService(context).translate(text, "ko" + "|" + "en");
        }

        // Asynchronous: the result or the failure arrives only through callback.
        call.z(callback);
    }
}
