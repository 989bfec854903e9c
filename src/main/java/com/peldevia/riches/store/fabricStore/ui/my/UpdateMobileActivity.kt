/*
 * Runs a three-step flow for changing the bound phone number, with `next` as the step marker
 * shared by the button handler and onBack. Step 1 requests a code for the entered number, then
 * reuses the same input field for code entry and starts a resend countdown. Step 2 submits the
 * code with the stored number and shows the completion panel. Back from step 2 restores number
 * entry; from steps 1 and 3 it leaves the screen.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.os.CountDownTimer
import android.text.InputFilter
import android.view.View
import com.app.baseProduct.util.BaseUtils
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.UserModifyParams
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.riches.store.R
import kotlinx.android.synthetic.main.activity_update_mobile.*

class UpdateMobileActivity : SimpleBaseActivity() {
    // Step marker: 1 enter number, 2 enter code, 3 done. It advances only after the matching
    // step's request returns, and onBack moves it down by one from step 2.
    var next = 1//1.输入手机号 2.输入验证码 3.修改成功
    // Number captured in step 1. Step 2 sends it as the account to verify, and onBack puts it back
    // into the field.
    var mobile: String? = null

    //倒计时
    var timer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_update_mobile
    }

    override fun initView() {
        setTitle(R.string.txt_mobile_number)
        tv_button.text = getResString(R.string.txt_next)
        et_name.hint = getString(R.string.txt_hint_mobile)

        tv_button.clickWithTrigger {
            if (next == 1) {
                mobile = et_name.text.toString()
                when {
                    // Only emptiness and a minimum of 11 characters are checked, which guarantees
                    // the indices used by the masking below exist.
                    BaseUtils.isEmptyStr(mobile) || mobile!!.length < 11 -> showToast(R.string.txt_please_enter_your_mobile_number)
                    else -> rxHttp {
                        UserApi.sendCode("binding_mobile", mobile!!, 0)
                        // These lines follow sendCode in the same block, so if that call throws,
                        // the step and the views stay on number entry.
                        next = 2
                        et_name.setText("")
                        tv_msg_mobile.visibility = View.GONE
                        view_divider.visibility = View.GONE
                        ll_area_code.visibility = View.GONE
                        tv_msg_mobile_code.visibility = View.VISIBLE
                        tv_name.text = getString(R.string.txt_mobile_code)
                        et_name.setHint(R.string.txt_hint_code)
                        tv_code.visibility = View.VISIBLE
                        tv_button.text = getResString(R.string.txt_complete)
                        // Masks the middle digits, e.g. 13812345678 becomes 138****5678.
                        val s =
                            mobile?.substring(0, 3) + "****" + mobile?.substring(
                                7,
                                mobile!!.length
                            )
                        tv_msg_mobile_code.text = getResString(R.string.txt_msg_send_code) + s
                        countTimer()
                    }
                }
            } else if (next == 2) {
                BaseUtils.hideKeyBoard(this@UpdateMobileActivity, et_name)
                when {
                    // A code shorter than 6 characters after trimming is rejected before any
                    // request is made.
                    BaseUtils.isEmptyStr(et_name.text.toString().trim()) || et_name.text.toString().trim().length < 6 -> showToast(
                        R.string.txt_please_enter_sms_verification_code
                    )
                    else -> rxHttp {
                        var params = UserModifyParams()
                        params.type = 3
                        // The same number is sent as both the verified account and the new value,
                        // with the code type matching the one passed to sendCode.
                        params.verify_account = mobile
                        params.changeData = mobile
                        params.code_type = "binding_mobile"
                        params.code = et_name.text.toString().trim()
                        UserApi.updateCenterModify(params)
                        // The click handler has no branch for step 3, so the button does nothing
                        // after success.
                        next = 3
                        tv_button.text = ""
                        ll_mobile.visibility = View.GONE
                        tv_msg_mobile.visibility = View.GONE
                        tv_msg_mobile_code.visibility = View.GONE
                        ll_complete.visibility = View.VISIBLE
                        BaseUtils.hideKeyBoard(this@UpdateMobileActivity)
                    }
                }

            }
        }
    }

    override fun onBack() {
        when (next) {
            1 -> super.onBack()
            2 -> {
                // Returns to step 1 without a request, refilling the number so the user can edit
                // it and request a code again.
                next--
                if (mobile != null) et_name.setText(mobile)
                et_name.hint = getString(R.string.txt_hint_mobile)
                et_name.filters = arrayOf(InputFilter.LengthFilter(11))
                tv_button.text = getResString(R.string.txt_next)
                tv_msg_mobile.visibility = View.VISIBLE
                view_divider.visibility = View.VISIBLE
                ll_area_code.visibility = View.VISIBLE
                tv_msg_mobile_code.visibility = View.GONE
                tv_name.text = getString(R.string.txt_hint_mobile)
                tv_code.visibility = View.GONE
                BaseUtils.hideKeyBoard(this)
            }
            3 -> super.onBack()
        }
    }

    /**
     * 获取验证码倒计时
     */
    fun countTimer() {
        // Cancelling the previous timer first keeps only one countdown running when a code is
        // requested again.
        timer?.cancel()
        timer = object : CountDownTimer((60 * 1000), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, e.g. 42500 ms remaining shows 42.
                tv_code.text = (millisUntilFinished / 1000).toString()
                tv_code.isClickable = false
            }

            override fun onFinish() {
                tv_code.text = getString(R.string.txt_retrieve)
                tv_code.isClickable = true
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer touch views after the activity is
        // destroyed.
        timer?.cancel()
    }

    override fun initData() {
    }

    override fun initListener() {

    }
}
