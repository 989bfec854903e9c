/*
 * Holds fabric and lining quantities, prices and types for one custom combination as nullable,
 * default-null fields, so a partly filled instance is valid.
 */
package com.peldevia.base.been

data class ExpenseDetail(

    var custom_combination_id: Int? = null,
    var fabric_count: Double? = null,
    var fabric_nums: Double? = null,
    var fabric_price: String? = null,
    var fabric_type: Int? = null,
    var lining_count: Double? = null,
    var lining_nums: Double? = null,
    var lining_price: Double? = null,
    var lining_type: Int? = null
) : Token() {
    /**
     * Overrides the data-class default with the same field-by-field format; any field added to the
     * constructor must also be added here to appear in the output.
     */
    override fun toString(): String {
        return "ExpenseDetail(custom_combination_id=$custom_combination_id, fabric_count=$fabric_count, fabric_nums=$fabric_nums, fabric_price=$fabric_price, fabric_type=$fabric_type, lining_count=$lining_count, lining_nums=$lining_nums, lining_price=$lining_price, lining_type=$lining_type)"
    }
}
