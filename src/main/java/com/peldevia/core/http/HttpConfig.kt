/*
 * Holds the BASE_URL_MAP constant in a companion object for static access.
 */
package com.peldevia.core.http

class HttpConfig {
    companion object {
        const val BASE_URL_MAP = ""
    }
}
