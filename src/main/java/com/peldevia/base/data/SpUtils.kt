package com.peldevia.base.data

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * Key-value store over the default MMKV instance (initialised in BaseApplication). Beans are kept
 * as JSON text. A missing key reads as false, 0 or null.
 */
object SpUtils {

    private val kv: MMKV
        get() = MMKV.defaultMMKV()!!

    private val gson = Gson()

    fun encode(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    fun encode(key: String, value: Int) {
        kv.encode(key, value)
    }

    /** Stores any other value as its JSON text, to be read back with decodeBeen. */
    fun encode(key: String, value: Any) {
        kv.encode(key, gson.toJson(value))
    }

    fun decodeBoolean(key: String): Boolean = kv.decodeBool(key)

    fun decodeInt(key: String): Int = kv.decodeInt(key)

    fun <T> decodeBeen(key: String, clazz: Class<T>): T? {
        val json: String? = kv.decodeString(key)
        if (json.isNullOrEmpty()) return null
        return gson.fromJson(json, clazz)
    }
}
