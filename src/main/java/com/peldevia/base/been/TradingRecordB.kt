/*
 * Holds one trading record as an immutable data class whose fields are all nullable, including a
 * nested list of TradingDetails entries.
 */
package com.peldevia.base.been

data class TradingRecordB(
        val created_at: String?,
        val custom_combination_id: Int?,
        val custom_main_id: Int?,
        val order_no: String?,
        val status_text: String?,
        val time: String?,
        val order_type: Int?,
        val date: String?,
        val trade_type: Int?,
        val finance_count: Double?,
        val detail: List<TradingDetails>?)
