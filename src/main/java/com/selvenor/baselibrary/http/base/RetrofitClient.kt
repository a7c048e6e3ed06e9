/*
 * Builds one Retrofit instance and hands out service implementations through create. Its OkHttp
 * client uses no proxy, retries failed connections, adds headers through CommonInterceptor and
 * takes its timeouts from Constants. Every service made this way shares that base URL, Gson
 * converter and client.
 */
package com.selvenor.baselibrary.http.base

import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.http.interceptor.CommonInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * RetrofitClient
 */
class RetrofitClient {

    private var retrofit: Retrofit = Retrofit.Builder()
        .client(initClient())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl("https://api.backend.example:8084")
        .build()

    private fun initClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .retryOnConnectionFailure(true)
            .addInterceptor(CommonInterceptor()) //请求头拦截器
            .connectTimeout(Constants.CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(Constants.READ_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }

    companion object {
        /**
         * lazy creates the client on first access with synchronized initialization by default, so
         * all callers share one instance.
         */
        val instance by lazy { RetrofitClient() }
    }

    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }

}
