/*
 * LiveEventBus event carrying a mutable Int tab, defaulting to zero.
 */
package com.peldevia.riches.store.fabricStore.bus

import com.jeremyliao.liveeventbus.core.LiveEvent

class HomeEvent(var tab: Int = 0) : LiveEvent
