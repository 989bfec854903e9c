/*
 * Collects one customer's measurement data: height and weight as strings, order id, body features
 * and category entries.
 */
package com.peldevia.base.been

data class TeamMeasureDataParam(
        /*客户身高*/
        var customer_height: String? = null,
        /*客户id*/
        var customer_id: String? = null,
        /*测量订单ID*/
        var info_id: Int? = null,
        /*客户体重*/
        var customer_weight: String? = null,
        /*身体特征*/
        var body_image: BodyImage? = null,
        /*品类列表*/
        var category_list: ArrayList<TeamMeasureReadyParam> = ArrayList()
)
