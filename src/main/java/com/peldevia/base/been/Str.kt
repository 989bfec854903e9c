/*
 * Holds three JSON strings defaulting to "{}" and parses JSON text with Gson into Item lists.
 */
package com.peldevia.base.been

import com.google.gson.Gson
import com.peldevia.core.been.Form

data class Str(
    val factory_combination: String = "{}",
    val goods_brand: String = "{}",
    val goods_category: String = "{}"
) : Form() {

    /**
     * Each child of the parsed ItemArray becomes an Item named parent/child, so parent "A" with
     * child "B" gives "A/B".
     */
    fun getFactory(data: String?): ArrayList<Item> {
        // Null or the exact text "[]" yields an empty list.
        if (data != null && data!="[]") {
            val goods_brand_info =
                Gson().fromJson(data, ItemArray::class.java)
            val list = ArrayList<Item>()
            goods_brand_info.value?.forEach {
                list.add(Item(goods_brand_info.name + "/" + it.name, it.value, 1))
            }

            return list
        }
        return ArrayList()
    }

    /**
     * Parses a single Item and wraps it in a one-element list.
     */
    fun getFactoryCombination(data: String?): ArrayList<Item> {
        if (data != null && data!="[]") {
            val goods_brand_info =
                Gson().fromJson(data, Item::class.java)
            val list = ArrayList<Item>()
            list.add(Item(goods_brand_info.name.toString(), goods_brand_info.value, 1))
            return list
        }
        return ArrayList()
    }
}
