/*
 * Holds one measured order line whose nullable fields match JSON keys, and decodes its contract
 * string into AttachMoney entries with Gson.
 */
package com.peldevia.base.been

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class MeasureOrderItem(
    var batch_id: Int? = null,
    var factory_id: Int? = null,
    var freight_count: String? = null,
    var freight_count_name: String? = null,
    var group_id: Int? = null,
    var lining: Fabric? = null,
    var fabric: Fabric? = null,
    var contract: String? = null,
    var attach_money_list: List<AttachMoney>? = null,
    var process_price_list: List<AttachMoney>? = null,
    var quantity: Int? = null ,
    var user_remarks: String? = null
) {
    /**
     * Builds a new list on each call and returns it empty when contract is null, so callers never
     * receive null.
     */
    fun getContractArray(): ArrayList<AttachMoney> {
        var result: ArrayList<AttachMoney> = ArrayList()
        if (contract != null) {
            // A JSON array holds several entries, otherwise a single object
            if (contract!!.indexOf("[") != -1) {
                // The TypeToken keeps the generic element type, so Gson builds AttachMoney objects
                // instead of untyped maps.
                val listType = object : TypeToken<List<AttachMoney>>() {}.type
                result.addAll(Gson().fromJson(contract, listType))
            } else {
                // A JSON null decodes to null, and the let then adds nothing.
                Gson().fromJson(contract, AttachMoney::class.java)?.let { result.add(it) }
            }

        }
        return result
    }

}
