/*
 * Holds one record shape shared by several kinds of list entry: regular goods and their detail
 * page, look entries, group-buying deals with their quantities and timers, and information
 * articles. Each kind fills only its own subset of fields and leaves the rest at their defaults,
 * which is why most fields are nullable. The class implements MultiItemEntity, whose itemType a
 * multi-type adapter from the same library reads to pick a layout, so a single list can mix these
 * kinds. Nested types such as Attribute, DiscountInfo, CommentsListP and LookSizeModel carry the
 * structured parts of a record.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and a
 * record can be built by naming any subset of fields. As a data class, its generated equals,
 * hashCode, copy and toString cover only these parameters, not anything declared in Token.
 * Parameters declared val, such as is_vip, reserve_decimal and model, can be set only at
 * construction or through copy. The defaults matter: goods_type and type_id start at 1, the
 * normal-goods value per their comments, itemType starts at 0, and storage_type_color starts at
 * "0". Regular goods prices are Strings, but group-buying prices and quantities are Doubles, with
 * reserve_decimal giving the decimal places kept.
 */
data class Product(
    var goods_common_id: Int = 0,
    var goods_type: Int = 1,    //商品类型 1 正常商品 2 拼单商品
    var type_id: Int = 1,  //商品分类 1 正常商品 2 批发商品
    var goods_type_flag: String? = null,
    var brand_name: String? = null,
    var goods_describe: String? = null,
    var goods_barcode: String? = null,
    var goods_image: String? = null,
    var goods_marketprice: String? = null,
    var goods_number: String? = null,
    var storage_type: String? = null,
    var storage_type_color: String? = "0",
    var deploy_desc: String? = null,
    var is_discount: Int? = null,
    var goods_brand: String? = null,
    var brand_story: String? = null,
    var goods_composition: String? = null,
    var goods_breadth: String? = null,
    var goods_leadtime: String? = null,
    var goods_purpose: String? = null,
    var goods_position: String? = null,
    var goods_shipments_address: String? = null,
    val goods_producing_area: String? = null,
    var goods_body: String? = null,
    var goods_special_desc: String? = null,
    var isCollected: Boolean? = null,
    var attribute: ArrayList<Attribute>? = null,
    var goods_status: Int? = null,
    var goods_left_image: String? = null,
    var goods_right_top_image: String? = null,
    var goods_right_middle_image: String? = null,
    var goods_right_bottom_image: String? = null,
    var goods_producing_area_en: String? = null,
    var goods_selltime: String? = null, // 发布时间  新品排 序
    var goods_category_name: String? = null, // 二级分类名称 新品排序
    // 是否收藏
    var goods_collect: Boolean? = null,
    var goods_id: Int = 0,
    var goods_name: String? = null,
    var goods_price: String? = null,
    val is_vip: Int = 0,//商品是否开通是vip独有
    var goods_storage: String? = null,
    var goods_star: Int? = null,  // 好评率
    var img_list: ArrayList<String> = arrayListOf(),
    var appraise_star: Int = 0, //商品评级
    var recommend: List<RecommendProductP>? = null,//为你推荐
    var discount_info: DiscountInfo? = null,
    var comment: CommentsListP? = null,
    var is_collect: Int? = null,
    var goods_integral_exchange: Int? = null,
    var integral_nums: String? = null,

    //这是用来确定导购端 联系客服显示的 1 显示 0 隐藏
    val online_service: String? = null,
    val just_show:Int? = null,
    //look------
    var look_brand_name: String? = null,
    var look_enname: String? = null,
    var look_id: Int = 0,
    var look_name: String? = null,
    var look_number: String? = null,
    var look_price: String? = null,
    var look_marketprice: String? = null,
    var look_recommend: GoodsListP? = null,
    var cloth_type_id: String? = null,
    // 列表项的布局类型
    override var itemType: Int = 0,
    //分门别类属性ID以及属性名字
    var look_attribute: ArrayList<AttributeP>? = null,
    // 量房的模型范围
    val model: ArrayList<LookSizeModel>? = null,//专门给导购端量房设计的数据类型
    // 以上是看样列表
    // 就团购的数据模型
    var buying_quantity: Double = 0.0,             //抢购最低起购量
    var discount: String? = null,
    var type: String? = null,
    var group_buying_id: Int = 0,   //团购ID
    var bought: Int? = 0,           //已售数量
    var subscribe: Int = 0,           //是否收藏
    var group_buying_price: Double? = null,    //团购价格
    var max_quantity: Double = 0.0,          //总量
    var max_purchasing: Double = 0.0,        //提交预约限制最高需拼的件数
    var group_buying_status: Int = 0,  //状态
    var min_quantity: Double? = 0.0,   //是团队至少需要拼单的件数 届时根据这个数值判断是否拼单成功
    var purchase_quantity: Double = 0.0,   //订单数量
    var quantity_description: String? = null,  //量值枚举中的枚举值
    var paying_quantity: Double? = 0.0,   //量值枚举中的枚举值中的详情
    var is_clustering: Int? = null,  //是否拼单中
    var description: String? = null,  //团购支持配送的区域
    var delivery_cycle_description: String? = null,  //提货周期给大家的表述
    var detail_description: String? = null,   //详细描述
    // 是拼单成功之后，距离开始提货还有多久时间
    var residue_time: Long? = null,
    var active_time: Long? = null,   // 是拼单成功之后  距离拼单结束还有几个小时
    var now: Long? = null,
    var unit_name: String? = null,//单位是qty 或者是toneswan
    var unit_id: Int? = null,
    // 量值枚举中的最小数量
    var minimum_purchasing: Double = 0.0,
    //小数点后面保留几位
    val reserve_decimal: Int = 0,
    //团购详情中的图集
    var popular_brand_id: String?=null,
    var brand_id: String?=null,
    var image: String?=null,
    var image_2: String?=null,
    var image_3: String?=null,
    var image_4: String?=null,
    var image_5: String?=null,
    var brand_source:String?=null,
    var producing_area:String?=null,
    var information_id: Int? = null,
    var information_image: String? = null,
    var created_at: String? = null,
    var information_browse_quantity: String? = null,
    var information_subhead: String? = null
) : Token(), MultiItemEntity
