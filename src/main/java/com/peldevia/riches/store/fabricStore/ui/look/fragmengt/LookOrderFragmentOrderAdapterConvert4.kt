/*
 * Click callback that reads the process order's main_number and main_pay_count at click time, not
 * at construction, and passes them to the view model's onPay.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import android.widget.Button

import com.peldevia.base.been.ProcessOrder

internal class LookOrderFragmentOrderAdapterConvert4   constructor(
    val fragment: LookOrderFragment,
    val item: ProcessOrder) : Function1<Button, Unit> {
    override fun invoke(p1: Button) {
        fragment.viewModel.onPay(item.main_number, item.main_pay_count)
    }
}
