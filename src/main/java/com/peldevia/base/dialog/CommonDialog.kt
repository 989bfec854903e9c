/*
 * Shows an alert with a title, a message and two buttons, all filled from a CommonParam fetched
 * with getParam. initView hides the title and message when their text is empty, and wires both
 * buttons to report to the listener and then dismiss. Set the listener with setEventListener
 * before a click happens; without one, a click only dismisses.
 */
package com.peldevia.base.dialog

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.app.baseProduct.R
import com.app.baseProduct.databinding.DialogCommonAlertBinding
import com.app.baseProduct.widget.RsDialogManager
import com.peldevia.base.base.BaseBindingDialog
import com.peldevia.core.been.Form

class CommonDialog : BaseBindingDialog<DialogCommonAlertBinding>() {

    private var eventListener: RsDialogManager.EventListener? = null

    data class CommonParam(
        var toptitle: String?,
        var message: String?,
        var leftBtn: String?,
        var rightBtn: String?
    ) : Form()

    override fun initView() {

        /**
         * A null param leaves every text null, so the title, the message and the cancel button all
         * end up hidden.
         */
        val common = getParam<Any?>() as CommonParam?

        if (!TextUtils.isEmpty(common?.toptitle)) {
            binding.txtTopTitle.text =
                if (TextUtils.isEmpty(common?.toptitle)) "" else common?.toptitle
            binding.txtTopTitle.visibility = View.VISIBLE
        } else {
            binding.txtTopTitle?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(common?.message)) {
            binding.txtCenterMessage.visibility = View.VISIBLE
            binding.txtCenterMessage.text =
                if (TextUtils.isEmpty(common?.message)) "" else common?.message
        } else {
            binding.txtCenterMessage.visibility = View.GONE
        }

        /**
         * Only null hides the cancel button. An empty string keeps it visible with blank text, and
         * the finish button keeps its own background.
         */
        if (common?.leftBtn == null) {
            binding.viewDivider.visibility = View.GONE
            binding.tvCancel.visibility = View.GONE
            binding.tvFinish.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.select_dialog_bg)
        }

        /**
         * Null or empty texts become "" so that a view never shows the word null.
         */
        binding.tvCancel.text = if (TextUtils.isEmpty(common?.leftBtn)) "" else common?.leftBtn
        binding.tvFinish.text =
            if (TextUtils.isEmpty(common?.rightBtn)) "" else common?.rightBtn

        /**
         * The callback runs before the dismiss, so the listener still sees the dialog attached.
         */
        binding.tvCancel.setOnClickListener {
            eventListener?.cancelListener()
            dismissAllowingStateLoss()
        }
        binding.tvFinish.setOnClickListener {
            eventListener?.sureListener()
            dismissAllowingStateLoss()
        }

    }

    /**
     * Returns this so the call can be chained, as in CommonDialog().setEventListener(listener).
     */
    fun setEventListener(eventListener: RsDialogManager.EventListener): CommonDialog {
        this.eventListener = eventListener
        return this
    }

}
