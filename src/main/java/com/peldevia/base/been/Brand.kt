/*
 * Holds a brand's id, logo URL and name; every field is nullable, defaulting to null.
 */
package com.peldevia.base.been

data class Brand(

    //品牌id
    var brand_id: Int? = null,

    //logo地址
    var brand_logo_url: String? = null,

    //品牌名字
    var brand_name: String? = null
)
