/*
 * Data class holding an address, an Item price list, a text total, three numeric totals defaulting
 * to zero, and user remarks.
 */
package com.peldevia.base.been

data class TeamConfirmInfo(
    var address: Address? = null,
    var price_list: ArrayList<Item> = ArrayList(),
    var total: String? = null,
    var old_total: Double = 0.0,
    var new_total: Double = 0.0,
    var price_spread: Double = 0.0,
    var user_remarks: String? = null
) : Token()
