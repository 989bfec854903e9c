/*
 * Holds one team-measure entry: user, edition, category and template ids with their names, plus
 * three lists of ObserveP details. Through MultiItemEntity, itemType picks the adapter layout.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Ids and names default to null, the three lists to empty, and itemType to 0.
 */
data class TeamMeasureReadyParam (
    var info_id: String?=null,//用户id,
    var edition_id: Int? = null,//版型id
    var edition_category_id:Int?=null,
    var measure_template_id:Int?=null,

    var category_id:Int?=null,

    var category_name:String?=null,
    var edition_name:String?=null,
    var edition_category:String?=null,

    var tailoring:ArrayList<ObserveP> = ArrayList(),//成衣细节量体
    var observe:ArrayList<ObserveP> = ArrayList(),//肢体/体态细节量体
    var dress:ArrayList<ObserveP> = ArrayList(),//穿着细节量体
    override var itemType: Int = 0
):MultiItemEntity
