/*
 * Posts Int signals to string-keyed LiveEventBus channels; each method posts to "order", and the
 * tab variants post to "orderTab" first.
 */
package com.peldevia.riches.store.fabricStore.bus

import com.jeremyliao.liveeventbus.LiveEventBus

object ProcessBus {
    fun onSendOrder() {
        LiveEventBus
            .get<Int>("order")
            .post(1)
    }

    /**
     * Posts 10 on "order", where the other methods post 1, then posts 1 on "success".
     */
    fun onSendPaySuccess() {
        LiveEventBus
            .get<Int>("order")
            .post(10)
        LiveEventBus.get<Int>("success").post(1)
    }

    fun onSendOrderAll() {
        LiveEventBus.get<Int>("orderTab").post(0)
        LiveEventBus
            .get<Int>("order")
            .post(1)
    }
    fun onSendOrderTab2() {
        LiveEventBus.get<Int>("orderTab").post(2)
        LiveEventBus
            .get<Int>("order")
            .post(1)
    }
}
