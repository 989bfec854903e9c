/*
 * Forwards each confirm-order step to ConfirmOrderActivity. Loading the order, loading the coupon
 * dialog and submitting run as suspend calls, and both listeners are built around the same
 * activity.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.OrderParam
import com.peldevia.base.been.OrderVo
import kotlin.jvm.internal.Ref

/*
 * Joins ConfirmOrderActivity to the loaders and listeners beside it.
 */
internal suspend fun initDataRequest(order: ConfirmOrder, activity: ConfirmOrderActivity) = activity.loadProductOrder(order)

internal suspend fun couponRequest(activity: ConfirmOrderActivity) = activity.loadCouponDialog()

/**
 * The params, which may be null, go into a Ref.ObjectRef, so submitOrder receives a holder rather
 * than the value itself.
 */
internal suspend fun sureOrderRequest(params: OrderParam?, activity: ConfirmOrderActivity) = activity.submitOrder(Ref.ObjectRef<OrderParam>().apply { element = params })

internal fun deliveryConfirmListener(activity: ConfirmOrderActivity) = DeliveryConfirmListener(activity)

internal fun createOrderListener(params: OrderParam, vo: OrderVo, activity: ConfirmOrderActivity) = CreateOrderListener(params, vo, activity)
