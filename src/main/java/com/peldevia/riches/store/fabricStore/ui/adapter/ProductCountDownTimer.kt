/*
 * Counts down one product's remaining discount time in a recycler row, rewriting tv_discount on
 * each tick and hiding it when time runs out.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.os.CountDownTimer
import android.widget.TextView

import com.app.util.DateUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.been.Product
import com.peldevia.riches.store.R

internal class ProductCountDownTimer(
    private val adapter: GoodsTypeAdapter.ProductAdapter,
    private val holder: BaseViewHolder,
    private val product: Product,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val textView: TextView? = holder.getView<TextView>(R.id.tv_discount)
        // The text is set through post, so it runs on the view's message queue; nothing happens if
        // the view is null.
        textView?.post { holder.setText(R.id.tv_discount, DateUtils.getProductDownTime(millisUntilFinished, adapter.context)) }
    }

    override fun onFinish() {
        holder.setGone(R.id.tv_discount, true)
    }
}
