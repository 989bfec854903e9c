/*
 * Data class extending Token that carries category and express lists, a remark, an order number, a
 * total price and two flags.
 */
package com.peldevia.base.been

/**
 * Every property has a default, so it can be built with no arguments; lists start empty, not null.
 */
data class RepairCategoryVo(
    var combination_id: Int? = null,
    var custom_team_id:Int?=null,
    val category: ArrayList<RepairCategory> = ArrayList(),
    val expressage: Express? = null,
    val is_look: Int? = null,
    val expressage_company: ArrayList<Express> = ArrayList(),
    var remark: String = "",
    var isDetail:Boolean=false,
    var uporder_number: String = "",
    var total_price: Double = 0.0,
    var isTeam:Boolean=false
) : Token()
