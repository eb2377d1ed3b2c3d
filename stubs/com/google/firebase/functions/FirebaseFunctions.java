// Stand-in for FirebaseFunctions (not served): calls a callable function over HTTP the way the
// real client does (POST {"data": ...}, answer {"result": ...} or {"error": ...}), at
// <origin>/<name>. The origin is the functions.origin system property, else the functions_origin
// resource (the stand-in server, stubs/standin).
package com.google.firebase.functions;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Unlike the Firebase client, region and projectId never shape the URL and no auth or instance-id
 * headers are sent; failures surface as IOException rather than FirebaseFunctionsException.
 */
public final class FirebaseFunctions {
    /** Completes once the security provider is ready; nothing needs installing here. */
    public static final TaskCompletionSource<Void> providerInstalled = new TaskCompletionSource<>();

    static {
        // Completed at class load, where the Firebase client waits on an installer of the security
        // provider.
        providerInstalled.setResult(null);
    }

    public final FirebaseApp app;
    public final Context context;
    public final String projectId;
    public final String region;

    public FirebaseFunctions(FirebaseApp app, Context context, String projectId, String region, Object contextProvider) {
        this.app = app;
        this.context = context;
        this.projectId = projectId;
        this.region = region;
    }

    /** Calls the function; the task ends with its result, or fails with the error it gave. */
    public Task<HttpsCallableResult> call(String name, Object data, HttpsCallOptions options) {
        String origin = System.getProperty("functions.origin");
        if (origin == null) {
            origin = context.getString(com.welvelia.koentranslator.R.string.functions_origin);
        }
        TaskCompletionSource<HttpsCallableResult> result = new TaskCompletionSource<>();
        JSONObject body = new JSONObject();
        try {
            body.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            result.setException(e);
            return result.getTask();
        }
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(options.timeout, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(origin + "/" + name)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.setException(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                try {
                    JSONObject answer = new JSONObject(text);
                    if (!response.isSuccessful() || !answer.has("result")) {
                        result.setException(new IOException(response.code() + " " + answer.opt("error")));
                    } else {
                        // The result is unwrapped as plain JSON, without the Firebase serializer's
                        // handling of typed wrappers such as Int64Value.
                        result.setResult(new HttpsCallableResult(decode(answer.get("result"))));
                    }
                } catch (JSONException e) {
                    result.setException(new IOException("Response is not valid JSON object.", e));
                }
            }
        });
        return result.getTask();
    }

    private static Object decode(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = ((JSONObject) json).keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, decode(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(decode(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
