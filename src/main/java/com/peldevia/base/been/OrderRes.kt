/*
 * Wraps a non-null list of OrderList entries and extends Token.
 */
package com.peldevia.base.been

data class OrderRes(
    val order_list: List<OrderList>
) : Token()
