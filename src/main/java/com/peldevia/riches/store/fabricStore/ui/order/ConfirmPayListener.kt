/*
 * Forwards the confirm button of an RsDialogManager dialog to the activity's onConfirmPay.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import com.app.baseProduct.widget.RsDialogManager

class ConfirmPayListener(val activity: ConfirmOrderActivity) :RsDialogManager.EventListener(){

    override fun sureListener() {
        activity.onConfirmPay()
    }

}
