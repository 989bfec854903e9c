package com.peldevia.base.http

/**
 * Throwable.code in the call form some callers use: th.getCode().
 */
fun Throwable.getCode(): Int = code
