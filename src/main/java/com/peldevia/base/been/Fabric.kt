/*
 * Holds one fabric, accessory or lining record with order, logistics, pricing and tab data,
 * extends CheckBeen, and exposes itemType for multi-item adapters. getContractArray turns the JSON
 * text in contract into a list of AttachMoney entries.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peldevia.base.adapter.CheckBeen

/**
 * 类描述：    面料
 */
data class Fabric(
    var composition: MutableList<String> = mutableListOf("", ""),//组分
    var expressage_id: Int? = 0,//物流公司id
    var expressage_name: String? = "",//物流公司名称
    var expressage_number: String? = "",//物流单号
    var type_name: String? = "",
    var material_length: String = "",//面料长度
    var material_number: String? = "",//面料批次
    var material_type: Int? = 0,//1常规面料尺  3.收缩米  2.毛尺
    var material_id: Int? = 0,//收料id
    var goods_id: Int? = null,//发货面料
    var batch_id: Int? = null,
    var type: Int = 0,//面料分类 0面料 1配件 2里布
    var fabric_id: Int = 0,//面料ID
    var reserve_decimal: Int = 0,//保留小数点
    var fabric_thumbnail: String? = null,//面料图片
    var fabric_number: String? = null,//面料单号
    var unit_name: String? = null,//面料单位
    var id: Int? = null,//订单id
    var fabricType: Int = 1,//使用情况 1通用 2面料采购 3里布采购 4工厂采购
    var name: String? = null,//面料名称
    var goods_number: String? = null,//面料编号
    var goods_image: String? = null,//面料图片
    var number: String? = null,//面料编号
    var remark: String? = null,//面料备注
    var lining_id: Int? = null,
    var factory_id: Int? = null,
    var group_id: Int? = null,
    var nums: Double = 0.0,//面料数量
    var count: Double = 0.0,//面料数量
    var title:String?=null,
    var price: Double = 0.0,//面料价格
    var lining_number: String? = null,//配件编号
    var lining_thumbnail: String? = null,//里布图片
    var tabs: MutableList<CustomCategory>? = ArrayList(),//标签
    var index: Int = 0,//选项卡的位置
    var contract: String? = null,
    var attach_money_list:MutableList<AttachMoney>? = null,
    var process_price_list:MutableList<AttachMoney>? = null,
    var supply: MutableList<Supply>? = null,
    override val itemType: Int = 0
) : CheckBeen(), MultiItemEntity {

    // Builds a new list on each call, so changes to the result do not touch contract; a null
    // contract yields an empty list.
    fun getContractArray(): ArrayList<AttachMoney> {//填充
        val attaches = ArrayList<AttachMoney>()
        contract?.let {
            // A "[" anywhere picks the array path, so "[{..},{..}]" gives two entries while "{..}"
            // takes the single-object path; malformed JSON makes Gson throw to the caller.
            if (it.indexOf("[") != -1) {//对多条数据进行解析
                // The anonymous TypeToken subclass keeps the List<AttachMoney> element type that
                // erasure would otherwise drop.
                val objectType = object :
                    TypeToken<List<AttachMoney>>() {

                }.type
                val any = Gson().fromJson<List<AttachMoney>>(it, objectType)
                attaches.addAll(any)
            } else {//单条数据进行解析
                // Wraps the single parsed object as a one-element list, and adds nothing when Gson
                // returns null.
                Gson().fromJson(it, AttachMoney::class.java)?.let { one -> attaches.add(one) }
            }
        }
        return attaches
    }
}
