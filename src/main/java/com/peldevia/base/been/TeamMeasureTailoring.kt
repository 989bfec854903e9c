/*
 * Bundles tailoring, net, observe and two TailoringRefer values with a title. It extends Form, and
 * itemType picks the adapter layout.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

data class TeamMeasureTailoring(
    var tailoring: Tailoring? = null,//成衣细节
    var net:Tailoring?=null,//成衣细节
    var observe: Observe? = null,//肢体/体态细节
    var refer: TailoringRefer? = null,
    var recommend: TailoringRefer?=null,
    override var itemType: Int = 0,
    var title: String? = null //标题
):Form(),MultiItemEntity
