package com.peldevia.base.been

/**
 * Every field has a default, so Embroidery() builds with zeros and empty strings.
 */
data class Embroidery(
    var category_id:Int = 0,//类型
    var factory_id:Int = 0, //版本
    var style_id:Int = 0,  //款式id
    var detail_id:Int = 0,//工艺id
    var style_image :String = "",//款式图片
    var style_name:String = ""//款式名称
)
