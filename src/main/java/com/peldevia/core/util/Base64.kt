package com.peldevia.core.util

import java.io.File

/**
 * Base64 as RSAUtil and the image search use it: encoding without line breaks, decoding that
 * skips line breaks.
 */
object Base64 {
    fun encode(data: ByteArray?): String = android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP)

    fun decode(str: String): ByteArray = android.util.Base64.decode(str, android.util.Base64.DEFAULT)

    fun dataToBase64(file: File): String = encode(file.readBytes())
}
