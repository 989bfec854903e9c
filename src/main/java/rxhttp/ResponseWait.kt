package rxhttp

import com.peldevia.base.been.Token
import com.peldevia.base.http.ResponseParser

/**
 * What RxHttp's code generator writes for ResponseParser: the request paired with the parser of T,
 * sent by await().
 */
inline fun <reified T : Token> IRxHttp.toResponseWait(): IAwait<T> = toParser(object : ResponseParser<T>() {})
