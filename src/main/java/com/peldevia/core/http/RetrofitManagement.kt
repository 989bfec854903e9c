/*
 * Builds Retrofit service proxies and caches them by interface and base URL. Callers use the
 * lazily created singleton instance and call getService. On a cache miss, createRetrofit makes a
 * new OkHttp client with 10-second timeouts, a Stetho network interceptor, full body logging and
 * retry on connection failure. It then wraps that client in a Retrofit with a coroutine call
 * adapter.
 */
package com.peldevia.core.http

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.experimental.CoroutineCallAdapterFactory

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

class RetrofitManagement private constructor() {
    private val serviceMap = ConcurrentHashMap<String, Any>()
    private fun createRetrofit(url: String):Retrofit {
        val okHttpClient= OkHttpClient.Builder()
            .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS).addNetworkInterceptor(StethoInterceptor()).retryOnConnectionFailure(true)
        val logging:HttpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs request and response lines, headers and bodies.
        logging.level = HttpLoggingInterceptor.Level.BODY
        okHttpClient.addInterceptor(logging)

        // Retrofit rejects a base URL whose path does not end in '/', so host must be given in
        // that form.
        return   Retrofit.Builder()
                .client(okHttpClient.build())
                .baseUrl(url)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
    }

     /**
      * The cast to T is unchecked. It holds because only a proxy created for clz is ever stored
      * under that class's key.
      */
     fun <T> getService(clz:Class<T>,host:String): T {
         if (serviceMap.containsKey(clz.name + "@" + host)) {
             serviceMap[clz.name + "@" + host]?.let { return it as T }
         }
         val service= createRetrofit(host).create(clz) as Any
        serviceMap[clz.name + "@" + host]=service
          return  service  as T
    }
     companion object {
        private val READ_TIMEOUT = 10000L
        private val CONNECT_TIMEOUT = 10000L
        private val WRITE_TIMEOUT = 10000L

        /**
         * A SYNCHRONIZED lazy creates the single instance once, on first access, even under
         * concurrent calls.
         */
        val instance:RetrofitManagement by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitManagement() }
    }
}
