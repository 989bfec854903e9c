/*
 * Holds a store order and a factory order, both nullable StoreOrder values, as a Form subclass.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class OrderInfo(
    val store_order: StoreOrder?,
    val factory_order: StoreOrder?
) : Form()
