package com.peldevia.riches.store.fabricStore.bus

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Channels are keyed by plain strings, so a misspelt key posts where no observer listens.
 */
object ProcessBus {
    fun onSendOrder() {
        LiveEventBus
            .get("order")
            .post(1)
    }

    /**
     * This posts 10 on "order", not 1, so observers can tell it from onSendOrder.
     */
    fun onSendPaySuccess() {
        LiveEventBus
            .get("order")
            .post(10)
        LiveEventBus.get("success").post(1)
    }

    /**
     * This posts the tab index 0 on "orderTab", then 1 on "order".
     */
    fun onSendOrderAll() {
        LiveEventBus.get("orderTab").post(0)
        LiveEventBus
            .get("order")
            .post(1)
    }
    fun onSendOrderTab2() {
        LiveEventBus.get("orderTab").post(2)
        LiveEventBus
            .get("order")
            .post(1)
    }
}
