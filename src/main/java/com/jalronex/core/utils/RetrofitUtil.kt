/*
 * Builds Retrofit clients that convert request and response bodies with the SDK's shared Gson.
 */
package com.jalronex.core.utils

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Stateless: each call builds a new Retrofit instance.
 */
object RetrofitUtil {
    /**
     * baseUrl must end with "/", as Retrofit requires.
     */
    fun createRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(Constants.GSON))
        .build()
}
