/*
 * Dialog confirm listener that does nothing when confirm is pressed.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import com.app.baseProduct.widget.RsDialogManager

class EmptySureListener  : RsDialogManager.EventListener(){
    override fun sureListener() {
        //no-op
    }
}
