package com.jalronex.highcourt.api;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the court backend's REST API. The base URL is one setting, the system
 * property "highcourt.api.url", that defaults to the production URL; ApiClientUploads and the
 * conference service read the same setting.
 */
public class ApiClient {
    public static final String DEFAULT_BASE_URL = "https://api.example/api/v1/";

    private static Retrofit retrofit;

    public static String getBaseUrl() {
        return System.getProperty("highcourt.api.url", DEFAULT_BASE_URL);
    }

    public static synchronized Retrofit getClient() {
        if (!isCurrent(retrofit)) {
            retrofit = create(new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build());
        }
        return retrofit;
    }

    /** True while the client was built for the base URL now set. */
    static boolean isCurrent(Retrofit client) {
        return client != null && client.baseUrl().toString().equals(getBaseUrl());
    }

    static Retrofit create(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
