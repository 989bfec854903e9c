/*
 * Shows a dialog that collects an order-cancellation reason and hands it to a registered listener.
 * The reason field is cleared on every resume, and both buttons are wired once the activity
 * exists. Confirm passes only non-empty text on, then hides the keyboard and dismisses. Cancel
 * just hides the keyboard and dismisses, and showF adds the dialog only when it is not already
 * attached.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.fragment.SimpleDialogFragment
import com.peldevia.riches.store.R

class CancelOrderDialogFragment : SimpleDialogFragment() {
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a dialog shown again starts with an empty field instead of the
        // last reason typed.
        requireView().findViewById<EditText>(R.id.et_name).setText("")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = requireActivity() as SimpleBaseActivity
        requireView().findViewById<Button>(R.id.btn_complete)?.setOnClickListener {
            val reason = requireView().findViewById<EditText>(R.id.et_name).text.toString()

            // Whitespace-only input passes this check because only an empty string is rejected.
            if (reason.isNotEmpty()) {
                onConfirmListener?.onConfirm(reason)
                // The keyboard is hidden while the view still exists, since closeInputMethod reads
                // the field's window token through requireView.
                closeInputMethod()
                dismissAllowingStateLoss()
            } else {
                Toast.makeText(context, R.string.txt_input_order_reason, Toast.LENGTH_SHORT).show()
            }
        }
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            closeInputMethod()
            dismissAllowingStateLoss()
        }
    }

    private fun closeInputMethod() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.et_name)?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun showF(manager: FragmentManager) {
        // Calling showF twice while the dialog is attached does nothing on the second call.
        if (!isAdded) {
            this.show(manager, "CancelOrderDialogFragment")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_cancel_order
    }

    override fun initView() {

    }

    /**
     * Stays null unless the caller sets it, in which case confirm still dismisses but reports the
     * reason to no one.
     */
    private var onConfirmListener: OnConfirmListener? = null
    fun setOnConfirmListener(l: OnConfirmListener?) { onConfirmListener = l }

    interface OnConfirmListener {
        fun onConfirm(reason: String)
    }
}
