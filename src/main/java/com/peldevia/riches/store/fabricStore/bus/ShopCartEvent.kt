/*
 * LiveEventBus event with an Int nums (default 0) and an isReference flag.
 */
package com.peldevia.riches.store.fabricStore.bus

import com.jeremyliao.liveeventbus.core.LiveEvent

class ShopCartEvent(var nums: Int = 0,var isReference:Boolean=false) : LiveEvent
