package com.peldevia.base.been

import java.util.ArrayList

/**
 *@ClassName TeamMeasureParam
 *@Description 团队量体保存参数
 */
data class TeamMeasureParam(
    var info_id: Int? = null,//量体数据
    var customer_id: Int? = null,//客户ID
    var customer_height: Float? = null,//身高
    var customer_weight: Float? = null,//体重
    var edition_id: Float? = null,//版式
    var edition_category_id: Float? = null,//体型
    var body_image: BodyImage? = null,
    var tailoring: ObserveP? = null,
    var observe: ObserveP? = null,
    var category_list: ArrayList<MeasureCategory>? = null
)
