/*
 * Click callback that ignores the button and hands its captured batch order to the fragment view
 * model's lookAppraise.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button

import com.peldevia.base.been.BatchOrder

internal class LookOrderFragmentLookProductAdapterConvert61 constructor(val fragment: LookOrderFragment, val item: BatchOrder) :
	(Button) -> Unit
{
	override fun invoke(p1: Button) {
		fragment.viewModel.lookAppraise(item)
	}
}
