package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * 订单里面的列表
 */
data class BrandListP(val brand_name: String?, val brand_logo: String?, var goods_list: ArrayList<OderGoodsList>?,var  pad_goods_list:List<PadOrderItem>?=null,val refund_count: String?=null,val shop_name: String? = null) :
    Form()
