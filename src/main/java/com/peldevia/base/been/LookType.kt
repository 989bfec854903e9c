/*
 * Carries one category's ID, banner, name, English name and filter value as nullable strings, all
 * defaulting to null.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class LookType(
        //分类ID、分类图片名称、分类名称、分类英文名称、分类拼音首字母
        var category_id: String? = null,
        var category_banner: String? = null,
        var category_name: String? = null,
        var category_enname: String? = null,
        var filtrate: String? = null
) : Form() {

}
