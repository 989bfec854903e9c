/*
 * Pairs a nullable deliver_num with a nullable list of ExpressInfoP entries, as a Token subclass.
 */
package com.peldevia.base.been

data class OrderExpressInfo(
    val deliver_num: Int?,
    val result: List<ExpressInfoP>?
) : Token()
