package com.zentedor.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zentedor.net.api.ApiService;
import com.zentedor.net.factory.StringDefaultConverter;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one ApiService of the app. The Java system property "zentedor.host", when set,
 * replaces ApiService.HOST (same form: scheme://host:port).
 */
public class HttpUtil {
    private static ApiService apiService;

    /** The "zentedor.host" setting when it is set, else the given fixed address. */
    public static String host(String fixed) {
        return System.getProperty("zentedor.host", fixed);
    }

    public static synchronized ApiService getPHApis() {
        if (apiService == null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, new StringDefaultConverter())
                    .create();
            apiService = new Retrofit.Builder()
                    .baseUrl(host(ApiService.HOST))
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
