/*
 * LiveEventBus event carrying a mutable isOut flag, false unless given.
 */
package com.peldevia.riches.store.fabricStore.bus

import com.jeremyliao.liveeventbus.core.LiveEvent

class LoginOutEvent(var isOut: Boolean = false) : LiveEvent
