/*
 * Edits a filter for points goods: a keyword and a minimum and maximum points value. initView
 * starts from the IntegralParams passed in, or a fresh one, and copies its three fields into the
 * text boxes. Each keystroke then writes the box text back into that same object. Confirm checks
 * the range and returns the object as the "params" extra with RESULT_OK. Reset empties the boxes,
 * and through the watchers this also empties the fields.
 */
package com.peldevia.riches.store.fabricStore.ui.integral

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.app.baseProduct.util.BaseUtils
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.IntegralParams
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import kotlinx.android.synthetic.main.activity_integral_screen.*

class IntegralScreenActivity : SimpleBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_integral_screen
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(ll_intergral_screen_top, true).statusBarDarkFont(true)
            .navigationBarEnable(false).init()
    }

    // A default object exists so the watchers have somewhere to write even when no param was
    // passed.
    var integralParams = IntegralParams()

    override fun initView() {
        val param = getParam<IntegralParams>()
        if (param != null) {
            this.integralParams = param
        }
        if (integralParams != null) {
            val keyword = integralParams.keyword
            // Each field goes through toNoNullString before it is shown, so a missing value does
            // not reach setText directly.
            edt_search_integral.setText(toNoNullString(keyword))
            val low_integral_nums = integralParams.low_integral_nums
            edt_min_integral.setText(toNoNullString(low_integral_nums))
         val tall_integral_nums = integralParams.tall_integral_nums
            edt_max_integral.setText(toNoNullString(tall_integral_nums))
        }
    }

    override fun initListener() {
        edt_search_integral.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole current text is stored on every change, so the field always mirrors
                // the box. Clearing the box stores an empty string.
                integralParams.keyword = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        edt_min_integral.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                integralParams.low_integral_nums = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        edt_max_integral.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                integralParams.tall_integral_nums = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        iv_back.setOnClickListener { finish() }
        tv_integral_screen_ok.clickWithTrigger {
            // Min and max are compared only when both are filled in. Either one alone passes
            // unchecked. Numbers of any length are compared; text that is not a number is not.
            if (!BaseUtils.isEmptyStr(edt_min_integral.text.toString())
                && !BaseUtils.isEmptyStr(edt_max_integral.text.toString())
            ) {
                val min = edt_min_integral.text.toString().toBigDecimalOrNull()
                val max = edt_max_integral.text.toString().toBigDecimalOrNull()
                // For example, min "500" and max "100" give 500 > 100, so a toast shows and the
                // screen stays open. With "abc" and "100", min is null and the result is returned
                // unchecked.
                if (min != null && max != null && min > max) {
                    showToast(R.string.txt_integral_screen_hint)
                    return@clickWithTrigger
                }
            }
            val intent = Intent()
            // The whole params object is returned, so fields this screen never edits, such as
            // module_type, go back as they came in.
            intent.putExtra("params", integralParams)
            setResult(RESULT_OK, intent)
            finish()
        }
        tv_restart_integral.clickWithTrigger {
            // Clearing the boxes triggers the watchers, which write empty strings into params. The
            // screen does not close, and nothing is returned until confirm is tapped.
            edt_search_integral.setText("")
            edt_min_integral.setText("")
            edt_max_integral.setText("")
        }
    }

}
