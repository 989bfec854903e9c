/*
 * Holds totals, payment, refund and per-category amounts as nullable Doubles, plus a nullable list
 * of TradingRecordB entries; extends Token.
 */
package com.peldevia.base.been

data class TradingRecordP(val total: Double?, val fabric_total: Double?,
                          val process_total: Double?, val pay_amount: Double?,
                          val fabric_amount: Double?, val process_amount: Double?,
                          val refund_total: Double?, val fabric_refund_total: Double?,
                          val process_refund_total: Double?, val list: List<TradingRecordB>?)
    : Token()
