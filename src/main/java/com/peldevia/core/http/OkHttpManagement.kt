/*
 * Supplies OkHttp clients with fixed read, write and connect timeouts through the companion
 * object, and the private constructor stops instantiation.
 */
package com.peldevia.core.http

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class OkHttpManagement private constructor() {
    companion object {
        /**
         * Timeouts are in milliseconds: 20 s for read and write, 15 s for connect.
         */
        private val READ_TIMEOUT = 20000L
        private val CONNECT_TIMEOUT = 15000L
        private val WRITE_TIMEOUT = 20000L

        /**
         * The getter runs on every access and builds a new client, so nothing is cached or shared.
         */
        val defaultOkHttpClient:OkHttpClient
            get() {
                return OkHttpClient.Builder()
                    .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS).build()
            }
    }
}
