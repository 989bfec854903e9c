/*
 * Resets the pay password in steps: a verification code goes to the account's mobile or email, the
 * server checks the entered code, and then a new pay password is submitted. The field `next` holds
 * the current step, and `showNext` redraws the views for it. The button click and back handling
 * both change `next` and then call `showNext`. The `type` value picks the mobile or email path in
 * the send, verify and display code alike, and a 60-second countdown locks the resend control
 * between requests.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.app.Activity
import android.os.CountDownTimer
import android.view.View

import com.app.baseProduct.util.BaseUtils
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.UserModifyParams
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.riches.store.R
import kotlinx.android.synthetic.main.activity_setting_pay_password.*

class SettingPayPasswordActivity : SimpleBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_pay_password
    }

    override fun initView() {
        setTitle(R.string.txt_setting_pay_password)
        // With no "type" extra the value stays 1, so the mobile path is used.
        type = intent.getIntExtra("type", 1)

        showNext()

        tv_button.clickWithTrigger {
            // Step 1: an empty code is rejected with a hint that matches the channel, and no
            // request is made.
            if (next == 1) {
                if (BaseUtils.isEmptyStr(et_code.text.toString().trim())) {
                    if (type == 1) {
                        showToast(R.string.txt_hint_check_code_mobile)
                    } else {
                        showToast(R.string.txt_hint_check_code_email)
                    }
                    return@clickWithTrigger
                }
                val params = UserModifyParams()
                if (type == 1) {
                    // The code is read inside the request block, and `next` only advances to 2
                    // after verifyCode returns, so a call that throws leaves the user on step 1.
                    rxHttp {
                        params.verify_account = UserApi.getUserInfo()?.mobile
                        params.code = et_code.text.toString().trim()
                        // The same code_type is passed to sendCode in initData, so the check is
                        // made against the code that was sent there.
                        params.code_type = "retrieve_paypassword"
                        // Here 0 means mobile and 1 means email, the same values given as the
                        // third argument of sendCode.
                        params.way = 0
                        UserApi.verifyCode(params)
                        next++
                        showNext()
                    }
                } else {
                    rxHttp {
                        params.verify_account = UserApi.getUserInfo()?.email
                        params.code = et_code.text.toString().trim()
                        params.code_type = "retrieve_paypassword"
                        params.way = 1
                        UserApi.verifyCode(params)
                        next++
                        showNext()
                    }
                }
            } else if (next == 2) {
                val params = UserModifyParams()
                // Only an empty entry is turned away before the request.
                if (BaseUtils.isEmptyStr(pet_pay_password.text.toString().trim())) {
                    showToast(R.string.txt_please_enter_six_password)
                    return@clickWithTrigger
                }
                rxHttp {
                    params.type = 6
                    params.pay_pwd = pet_pay_password.text.toString().trim()
                    UserApi.updateCenterModify(params)
                    showToast(R.string.txt_msg_password_setting)
                    // The result and finish run only after updateCenterModify returns within the
                    // same block.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

        }
    }

    // Step 1 is code entry and 2 is new-password entry; any other value makes showNext show the
    // completion panel.
    var next = 1

    var type = 1

    fun showNext() {
        when (next) {
            1 -> {
                pet_pay_password.visibility = View.GONE
                ll_pay_code.visibility = View.VISIBLE
                tv_msg_code.visibility = View.VISIBLE
                tv_button.setText(R.string.txt_next)
                if (type == 1) {
                    tv_msg_code.setText(R.string.txt_msg_pay_send_code_to_mobile)
                    et_code.setHint(R.string.txt_hint_check_code_mobile)
                } else {
                    tv_msg_code.setText(R.string.txt_msg_pay_send_code_to_email)
                    et_code.setHint(R.string.txt_hint_check_code_email)
                }
            }
            2 -> {
                tv_button.setText(R.string.txt_complete)
                tv_msg_code.setText(R.string.txt_msg_input_new_password)
                pet_pay_password.visibility = View.VISIBLE
                tv_msg_code.visibility = View.VISIBLE
                ll_pay_code.visibility = View.GONE
            }

            else -> {
                // This branch is reached for every value of next other than 1 and 2.
                pet_pay_password.visibility = View.GONE
                ll_pay_code.visibility = View.GONE
                tv_msg_code.visibility = View.GONE
                ll_complete.visibility = View.VISIBLE
                tv_button.text = ""
            }
        }
    }


    // Back from step 2 returns to code entry instead of closing; any value other than 1, 2 or 3
    // makes back do nothing.
    override fun onBack() {
        when (next) {
            3 -> {
                finish()
            }
            1 -> {
                finish()
            }
            2 -> {
                next--
                showNext()
            }
        }
    }

    override fun initData() {
        // The countdown starts only when the account has the needed mobile or email and sendCode
        // returns.
        if (type == 1) {
            rxHttp {
                UserApi.getUserInfo()?.mobile?.let {
                    UserApi.sendCode("retrieve_paypassword", it, 0)
                    countTimer()
                }
            }
        } else {
            rxHttp {
                UserApi.getUserInfo()?.email?.let {
                    UserApi.sendCode("retrieve_paypassword", it, 1)
                    countTimer()
                }
            }
        }

    }

    override fun initListener() {
        // Tapping resend runs the same send-and-countdown path as the first send.
        tv_code.setOnClickListener {
            initData()
        }
    }

    private fun countTimer() {
        // This runs for 60 s and ticks each second; with 45000 ms left, the label shows "45". It
        // is unclickable on every tick until onFinish restores it.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv_code.text = "${millisUntilFinished / 1000}"
                tv_code.isClickable = false
            }

            override fun onFinish() {
                tv_code.text = "${getString(R.string.txt_retrieve)}"
                tv_code.isClickable = true
            }
        }
        timer?.start()
    }

    var timer: CountDownTimer? = null
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to tv_code after the activity is destroyed.
        timer?.cancel()
    }
}
