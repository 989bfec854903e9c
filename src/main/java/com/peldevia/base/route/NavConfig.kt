package com.peldevia.base.route

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

/**
 * Reads the route table from the asset destination.json: a JSON object keyed by pageUrl whose
 * values are Destination entries. An entry without an id gets one from its pageUrl.
 */
object NavConfig {

    private const val FILE = "destination.json"

    class Destination(
        var pageUrl: String? = null,
        var className: String? = null,
        var id: Int = 0,
        var isFragment: Boolean = false,
        var isBelongTab: Boolean = false,
        var asStarter: Boolean = false
    )

    /** Parsed anew on every call; a missing or unreadable asset throws IOException. */
    @Throws(IOException::class)
    fun getDestinationMap(context: Context): Map<String, Destination> {
        val json = context.assets.open(FILE).bufferedReader().use { it.readText() }
        val type = object : TypeToken<LinkedHashMap<String, Destination>>() {}.type
        val map: LinkedHashMap<String, Destination> = Gson().fromJson(json, type) ?: linkedMapOf()
        for ((pageUrl, destination) in map) {
            if (destination.pageUrl == null) destination.pageUrl = pageUrl
            if (destination.id == 0) destination.id = Math.abs(pageUrl.hashCode())
        }
        return map
    }
}
