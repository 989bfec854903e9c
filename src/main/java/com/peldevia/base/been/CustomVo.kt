/*
 * Holds a list-item model that carries factory, content and fabric lists, its item type and a raw
 * main_info string, which getMainInfo parses into a MainInfo only when called.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import rxhttp.wrapper.utils.GsonUtil

data class CustomVo(
    override var itemType: Int = 0,
    var factory: List<FactoryCustom> = ArrayList(),
    var content: List<CustomCategory> = ArrayList(),
    var fabric: List<CustomCategory> = ArrayList(),
    var factoryVo: FactoryCustom? = null,
    var param: CategoryParam = CategoryParam(),
    var main_info: String? = null
) : Token(), MultiItemEntity {

    fun getMainInfo(): MainInfo? {
        val info = main_info
        // Returns null for a null or empty string, or one with no "{", so plain text such as "abc"
        // never reaches Gson.
        if (info.isNullOrEmpty() || info.indexOf("{") == -1) {
            return null
        }
        return GsonUtil.fromJson(info, MainInfo::class.java)
    }

}
