/*
 * Dialog confirm handler that hands InitDataSureAction to the SingleCall instance, adds a
 * LoginValid, and then calls doCall.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import com.app.baseProduct.widget.RsDialogManager
import com.peldevia.riches.store.fabricStore.been.LoginValid
import com.peldevia.riches.store.fabricStore.been.SingleCall

class InitDataSureListener(private val activity: ProductDetailsActivity) : RsDialogManager.EventListener() {

    override fun sureListener() {
        SingleCall.getInstance()
            .addAction(InitDataSureAction(activity))
            .addValid(LoginValid()).doCall()
    }

}
