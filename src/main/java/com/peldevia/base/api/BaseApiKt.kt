/*
 * Awaits any request's response and parses it into a Token subtype using a new ResponseParser.
 */
@file:JvmName("BaseApiKt")

package com.peldevia.base.api

import com.peldevia.base.been.Token
import com.peldevia.base.http.ResponseParser
import rxhttp.IRxHttp
import rxhttp.toParser

suspend inline fun <reified T : Token> IRxHttp.toResponseWait() = toParser<T>(object : ResponseParser<T>() {}).await()
