/*
 * Click callback that ignores the button and passes its captured batch order to the view model's
 * goProcessExpress.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import com.peldevia.base.been.BatchOrder

internal class LookOrderFragmentLookProductAdapterConvert53(val fragment: LookOrderFragment, val item: BatchOrder) :

	(android.widget.Button) -> Unit
{
	override fun invoke(p1: android.widget.Button) {
		fragment.viewModel.goProcessExpress(item)
	}
}
