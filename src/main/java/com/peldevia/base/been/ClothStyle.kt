/*
 * Describes a cloth style as a Form, holding its ids, image, names and embroidery style lists,
 * plus an optional raw detail string that getDetailObj turns into a CategorySpecificDetail on
 * demand.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form
import rxhttp.wrapper.utils.GsonUtil

data class ClothStyle(
    var pid: Int = 0,
    var selected: List<EmbroideryStyle> = arrayListOf(),
    var style_id: Int = 0,
    var detail_id: Int? = 0,
    var style_class: Int = 0,
    var style_image: String = "",
    var style_name: String? = "",
    var style_selected_id: String = "",
    var style_selected_name: String = "",
    var detail: String? = null,
    var data: List<EmbroideryStyle>? = null,
    var ls: ArrayList<EmbroideryStyle> = arrayListOf(),
    var selected_color_parts: ArrayList<ColorsDetail>? = null,
    var emVo: EmbroideryVo? = null,
) : Form() {

    // Parses detail as JSON only when it contains an object brace
    fun getDetailObj(): CategorySpecificDetail? {
        // A null detail, or text without a brace such as "none", gives null without calling Gson,
        // while text like "{...}" is deserialized by GsonUtil.
        var detailObj: CategorySpecificDetail? =
            if (detail != null && detail!!.indexOf("{") != -1)
                (if (detail != null && detail!!.indexOf("{") != -1) GsonUtil.fromJson<CategorySpecificDetail>(
                    detail,
                    CategorySpecificDetail::class.java as java.lang.reflect.Type
                ) else null) else null
        return detailObj
    }
}
