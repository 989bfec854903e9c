/*
 * Wraps a single non-null OrderList under order_list; the class extends Token.
 */
package com.peldevia.base.been

data class OrderDetailsP(val order_list: OrderList) : Token()
