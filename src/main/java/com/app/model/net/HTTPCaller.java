/*
 * Sends url-encoded form POSTs on OkHttp's own threads and hands back the parsed reply, or null on
 * any failure, on the main thread. post builds and enqueues the request. Both OkHttp outcomes end
 * in deliver, which posts the callback through a Handler bound to the main looper. One client and
 * one handler serve every call made through the lazily created single instance.
 */
package com.app.model.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Form POSTs with OkHttp; the JSON reply is parsed into the given class.
 */
public class HTTPCaller {

    private static HTTPCaller instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HTTPCaller() {
    }

    /**
     * Synchronized so that two threads calling this first at the same time cannot each create an
     * instance.
     */
    public static synchronized HTTPCaller Instance() {
        if (instance == null) {
            instance = new HTTPCaller();
        }
        return instance;
    }

    /**
     * Posts params as a url-encoded form to url. callback gets the parsed reply, or null when the
     * request fails, the status is not 2xx or the body is not JSON of clazz.
     */
    public <T> void post(final Class<T> clazz, String url, List<NameValuePair> params,
            final RequestDataCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (NameValuePair pair : params) {
                // A null value is sent as an empty field rather than skipped, so the field name
                // still reaches the server.
                form.add(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancellation all end here, with null.
                deliver(callback, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = null;
                // The resource block closes the body on every path, including when parsing throws.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status leaves result null without reading the body.
                    if (response.isSuccessful() && body != null) {
                        result = JSON.parseObject(body.string(), clazz);
                    }
                } catch (Exception e) {
                    result = null;
                }
                deliver(callback, result);
            }
        });
    }

    /**
     * A null callback makes the request fire-and-forget: the reply is still read, then dropped.
     */
    private <T> void deliver(final RequestDataCallback<T> callback, final T result) {
        if (callback == null) {
            return;
        }
        // Posted rather than called directly, because OkHttp runs both callbacks on its own worker
        // thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.dataCallback(result);
            }
        });
    }
}
