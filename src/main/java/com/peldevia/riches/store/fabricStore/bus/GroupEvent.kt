/*
 * Data-class LiveEventBus event carrying one Int, defaulting to zero; equality compares it.
 */
package com.peldevia.riches.store.fabricStore.bus

import com.jeremyliao.liveeventbus.core.LiveEvent

data class GroupEvent(var i: Int = 0) : LiveEvent
