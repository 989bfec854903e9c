/*
 * LiveEventBus event carrying one mutable isReference flag, false by default.
 */
package com.peldevia.riches.store.fabricStore.bus

import com.jeremyliao.liveeventbus.core.LiveEvent

class CouponEvent(var isReference: Boolean = false) : LiveEvent
