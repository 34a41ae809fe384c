package com.jalronex.highcourt.api;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

/**
 * Retrofit client for the chat file uploads: the same base URL as ApiClient, with longer timeouts
 * for large files.
 */
public class ApiClientUploads {
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (!ApiClient.isCurrent(retrofit)) {
            retrofit = ApiClient.create(new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build());
        }
        return retrofit;
    }
}
