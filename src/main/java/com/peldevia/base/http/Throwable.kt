/*
 * Extension properties that turn any request failure into a numeric code, a user-facing message
 * and an optional string resource id for display.
 */
package com.peldevia.base.http

import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

val Throwable.code: Int
    get() {
        // Only ParseException and HttpStatusCodeException supply a code; any other throwable, or a
        // code that is not numeric, gives -1, so "404" yields 404 and "abc" yields -1.
        var code: String? = "-1"
        when (this) {
            is ParseException -> code = errorCode
            is HttpStatusCodeException -> code = statusCode
        }
        return try {
            code!!.toInt()
        } catch (e: Exception) {
            -1
        }
    }

val Throwable.msg: String
    get() {
        return when (this) {
            is UnknownHostException -> {
                "当前无网络，请检查你的网络设置"
            }

            is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException -> {
                "连接超时,请稍后再试"
            }
            is ConnectException ->
                "网络不给力，请稍候重试！"
            is HttpStatusCodeException ->
                "Http状态码异常"
            is JsonSyntaxException  ->
                "数据解析失败,请检查数据是否正确"

            is ParseException -> {
                // msg为空时显示code
                this.message ?: this.errorCode
            }
            is ValidatorException -> {
                // Here the class's own msg member takes precedence over this extension, so the
                // validator's text is returned.
                this.msg
            }
            else -> {

                // A cancelled coroutine job maps to an empty message rather than the generic
                // failure text.
                if (message?.startsWith("Job was cancelled") == true) {
                    ""
                } else {
                    "请求失败，请稍后再试"
                }
            }
        }
    }

/**
 * Non-zero only for a ValidatorException built from a resource id.
 */
val Throwable.msgRes: Int
    get() {

        return when (this) {

            is ValidatorException -> {
                this.msgRes
            }
            else -> {
                0
            }
        }
    }
