/*
 * Pairs customer info with its category list, both null until set, on top of Token.
 */
package com.peldevia.base.been

data class TeamMeasureModel(
        /*客户信息*/
        var customer: CustomerInfo? = null,
        /*品类列表*/
        var class_list: ArrayList<MeasureCategoryVo>? = null
) : Token()
