/*
 * LiveEventBus event holding a status Int defaulting to -1 and an isReference flag.
 */
package com.peldevia.riches.store.fabricStore.bus

import com.jeremyliao.liveeventbus.core.LiveEvent

class OrderDetailsEvent(var status: Int = -1, var isReference: Boolean = false) : LiveEvent
