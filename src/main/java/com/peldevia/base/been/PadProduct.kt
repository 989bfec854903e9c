package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

/**
 * 商品实体
 */
data class PadProduct(
    val discount_end_at: String? = null,
    val discount_start_at: String? = null,
    var goods_brand: String? = null,
    var goods_collect: Boolean? = null,
    var goods_id: Int? = null,
    var goods_image: String? = null,//图片
    var goods_name: String? = null,//名称
    var goods_number: String? = null,//编号
    var goods_price: String? = null,//价格

    var goods_star: Int? = null,//星级

    val appraise_star: Int? = null,
    val goods_storage: String? = null,

    var discount_info: DiscountInfo? = null,//折扣信息

    val market_price: String? = null,
    val brand_name: String? = null,//品牌

    val goods_common_id: Int? = null,

    var goods_integral_exchange: Int? = 0,
    var buying_quantity: Double = 0.0,//限时购买数量
    var discount: String? = null,//限时折扣
    var type: String? = null,
    var group_buying_id: Int = 0,//团购ID
    var bought: Int? = 0,//已购数量
    var subscribe: Int = 0,//预约量

    var group_buying_price: Double? = null,//团购价
    var max_quantity: Double = 0.0,//最大购买数量数量
    var group_buying_status: Int = 0,//团购状态
    var min_quantity: Double? = 0.0,//最小购买数量数量
    var purchase_quantity: Double = 0.0,//已购数量
    var quantity_description: String? = null,//正常购量描述
    var paying_quantity: Double? = 0.0,
    var is_clustering: Int? = null,
    var description: String? = null,//套餐描述
    var delivery_cycle_description: String? = null,//配送周期描述
    var detail_description: String? = null,//详情描述
    var residue_time:Long? = null,
    var active_time:Long? = null,
    var now:Long? = null,
    var unit_name: String? = null,
    var unit_id: Int? = null,
    var goods_type: Int = 1,//商品类型

    val minimum_purchasing: Double = 0.0,//起购数
    val reserve_decimal: Int = 0,//是否支持小数位
    override var itemType: Int = 0,

    //搭配推荐
    var look_brand_name: String? = null,//搭配推荐  品牌名
    var look_enname: String? = null,//搭配推荐
    var look_id: Int = 0,//搭配推荐 id
    var look_name: String? = null,//搭配推荐
    var look_number: String? = null,//搭配推荐
    var look_price: String? = null,//搭配推荐
    var look_marketprice: String? = null,//搭配推荐
    var look_recommend: GoodsListP? = null,//搭配推荐

    var cloth_type_id: String? = null//属于哪一个套材
) : Form(), MultiItemEntity
