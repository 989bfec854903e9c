/*
 * Holds one combination record extending Form, with batch, factory, group and quantity fields, a
 * fabric, a style list and group entries; the lining arrives as raw text and is reachable only
 * through getLiningInfo.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

import java.util.ArrayList

import rxhttp.wrapper.utils.GsonUtil

data class Combination(
    var batch_id: Int = 0,
    var cloth_type_id: Int? = null,
    var combination_id: Int? = null,
    var factory_id: Int = 0,
    var group_id: Int? = null,
    var group_name: String? = null,
    var is_exclusive: Int? = null,
    var quantity: Int = 0,
    var fabric_info: Fabric? = null,
    var content: ArrayList<ClothStyle>? = null,
    private var lining_info: String? = null,
    var group_single: ArrayList<GroupSingleVo>? = null
) : Form() {
    // Lining is only parsed when the raw text looks like a JSON object.
    fun getLiningInfo(): Fabric? {
        // The lining is parsed again on every call, since nothing is cached; a "{" at any position
        // qualifies, so "x{" is handed to Gson while "plain" or an empty value returns null.
        return if (lining_info.isNullOrEmpty() || !lining_info.isNullOrEmpty() &&
            lining_info!!.indexOf("{", 0) == -1
        ) null else
            GsonUtil.fromJson<Fabric>(
                lining_info,
                Fabric::class.java
            )
    }
}
