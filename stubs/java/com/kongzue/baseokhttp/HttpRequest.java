// Stand-in for BaseOkHttp com.kongzue.baseokhttp.HttpRequest (the library is not served by any
// registry). POST hands the request to OkHttp: a multipart body when a parameter is a File, a
// form body otherwise; the answer's text (or the failure) goes to the listener on the main thread.
package com.kongzue.baseokhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.BaseOkHttp;
import com.kongzue.baseokhttp.util.Parameter;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {

    private static final String TAG = "BaseOkHttp";

    public static void POST(Context context, String url, Parameter parameter, final ResponseListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(BaseOkHttp.TIME_OUT_DURATION, TimeUnit.SECONDS)
                .readTimeout(BaseOkHttp.TIME_OUT_DURATION, TimeUnit.SECONDS)
                .writeTimeout(BaseOkHttp.TIME_OUT_DURATION, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url).post(createBody(parameter)).build();
        if (BaseOkHttp.DEBUGMODE) {
            Log.i(TAG, "POST " + url + " " + parameter);
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(handler, listener, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (BaseOkHttp.DEBUGMODE) {
                    Log.i(TAG, response.code() + " " + body);
                }
                if (response.isSuccessful()) {
                    deliver(handler, listener, body, null);
                } else {
                    deliver(handler, listener, null, new IOException("HTTP " + response.code() + ": " + body));
                }
            }
        });
    }

    private static RequestBody createBody(Parameter parameter) {
        boolean hasFile = false;
        for (Object value : parameter.values()) {
            hasFile |= value instanceof File;
        }
        if (!hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : parameter.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : parameter.entrySet()) {
            if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
            } else {
                multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return multipart.build();
    }

    private static void deliver(Handler handler, final ResponseListener listener,
                                final String response, final Exception error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(response, error);
            }
        });
    }
}
