/*
 * Dialog confirm listener bound to one inventory and fragment: confirming calls the view model's
 * onCustomized only when status is 2, otherwise nothing happens.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import com.app.baseProduct.widget.RsDialogManager
import com.peldevia.base.been.OderInventory

class LookOrderFragmentInitViewSureListener  internal constructor(
    val inventory: OderInventory,
    val fragment: LookOrderFragment) : RsDialogManager.EventListener()
{
    override fun sureListener() {
        if (inventory.status == 2)
            fragment.viewModel.onCustomized()
    }
}
