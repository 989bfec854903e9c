/*
 * Holds one goods line of an order, with its goods, status and time. Every field is nullable, so a
 * partly filled record can still be built.
 */
package com.peldevia.base.been

data class ExpressInfo(
        val brand_name: String?,
        val goods_describe: String?,
        val goods_image: String?,
        val goods_number: String?,
        val goods_nums: Double?,
        val goods_spec: List<OderGoodsSpec>?,
        val order_id: Int?,
        val order_info_id: Int?,
        val single_status: Int?,
        val user_message_id: Int?,
        val order_no: String?,
        val status_text: String?,
        val time: String?,
        val unit_name: String?,
        val order_type: Int? = 0,
        val goods_pay_count: String? = null,
) {
        /**
         * Declared in the class body, so the data-class equals, hashCode, copy and toString ignore
         * it. It starts at 0 and only this class can set it.
         */
        var reserve_decimal: Int = 0
                private set
}
