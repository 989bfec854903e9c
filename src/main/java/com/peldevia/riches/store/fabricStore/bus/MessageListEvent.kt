/*
 * LiveEventBus event pairing an isReference flag with a message_type Int, defaulting to false and
 * 0.
 */
package com.peldevia.riches.store.fabricStore.bus

import com.jeremyliao.liveeventbus.core.LiveEvent

class MessageListEvent(var isReference: Boolean = false, var message_type:Int=0) : LiveEvent
