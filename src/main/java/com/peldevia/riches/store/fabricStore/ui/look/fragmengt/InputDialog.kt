/*
 * Asks the user for a template name, prefilled from an InputParam. Confirm passes non-empty text
 * through an internal InputListener to the callback registered with onItem(). Confirm does not
 * dismiss the dialog, so the callback gets the dialog and decides when to close it. Tapping the
 * background or cancel dismisses it.
 */
package com.peldevia.riches.store.fabricStore.ui.look.fragmengt

import com.app.baseProduct.util.BaseUtils
import com.peldevia.base.fragment.SimpleDialogFragment
import com.peldevia.core.been.Form
import com.peldevia.riches.store.R
import kotlinx.android.synthetic.main.dialog_fragment_input.*

class InputDialog : SimpleDialogFragment() {

    public override fun getLayoutId(): Int = R.layout.dialog_fragment_input

    data class InputParam(
        val type: String?,
        val name: String?
    ) : Form()

    // Built in initView and only read when confirm is tapped, so it is set by then.
    private var onTemplateListener: InputListener? = null
    // Read at tap time, so it can be registered any time before confirm. Without it, confirm only
    // hides the keyboard.
    private var onItem: ((String, InputDialog) -> Unit)? = null

    // Returns the dialog so that registration can be chained.
    fun onItem(onItem: ((String, InputDialog) -> Unit)): InputDialog {
        this.onItem = onItem
        return this
    }

    override fun initView() {

        val data = getParam<Any?>() as InputParam?
        data?.apply {
            et_name.setText(name)
            tv_title.text=getString(R.string.txt_save_template)+"("+type+")"
            // A name equal to the select-template placeholder is cleared, so the placeholder is
            // not offered as the new name.
            if (name == getString(R.string.txt_look_select_template)) {
                et_name.setText("")
            }
            // Puts the cursor after the prefilled text.
            et_name.setSelection(et_name.text.length)
        }

        ll_main.setOnClickListener {
            dismiss()
        }

        tv_cancel.setOnClickListener {
            dismiss()
        }


        tv_confirm.setOnClickListener {
            // Only empty text is rejected, so a name of spaces passes.
            if (et_name.text.toString().isEmpty()) {
                showToast("输入模板名称")
                return@setOnClickListener
            }
            BaseUtils.hideKeyBoard(activity, et_name)
            onTemplateListener?.onItem(et_name.text.toString())
        }

        onTemplateListener = object : InputListener {
            override fun onItem(name: String) {
                onItem?.invoke(name, this@InputDialog)
            }
        }
    }

    interface InputListener {

        fun onItem(name: String)
    }

}
