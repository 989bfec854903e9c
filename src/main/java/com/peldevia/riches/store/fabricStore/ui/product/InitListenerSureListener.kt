/*
 * Dialog confirm handler that puts InitListenerRefreshAction on the SingleCall instance with a
 * LoginValid and calls doCall; the action reads type and params when it runs.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import com.app.baseProduct.widget.RsDialogManager
import com.peldevia.riches.store.fabricStore.been.LoginValid
import com.peldevia.riches.store.fabricStore.been.SingleCall

class InitListenerSureListener(private val activity: ProductDetailsActivity) : RsDialogManager.EventListener() {

    override fun sureListener() {
        SingleCall.getInstance()
            .addAction(InitListenerRefreshAction(activity))
            .addValid(LoginValid()).doCall()
    }

}
