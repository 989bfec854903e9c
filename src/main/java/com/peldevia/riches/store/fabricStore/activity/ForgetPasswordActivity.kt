/*
 * Runs a four-step password reset screen: account entry, choosing phone or mailbox verification,
 * entering the received code, and setting a new password. The integer page records the current
 * step, and changePage shows the matching group of views for it. Forward moves come from tv_next
 * or from a successful code send, and back moves decrement page. validationType stores the chosen
 * channel, which decides the hint texts, the channel used when resending, and the request type of
 * the final update. Each code send restarts a 60-second countdown that locks the resend control.
 */
package com.peldevia.riches.store.fabricStore.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.rxLifeScope

import com.app.baseProduct.util.BaseUtils
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.UserModifyParams
import com.peldevia.base.ext.setVisibility
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.UserViewModel
import kotlinx.android.synthetic.main.activity_forget_password.*

class ForgetPasswordActivity : SimpleBaseActivity(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }


    override fun initView() {
    }

    // Also returned from getViewModel, so the base activity works with the same instance whose
    // updateCenterModify call submits the new password.
    private val userViewModel: UserViewModel by viewModels()
    override fun getViewModel(): BaseViewModel {
        return userViewModel
    }

    override fun initData() {
    }

    override fun initListener() {
        edt_forget_account.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The clear icon is shown only while the account field holds text, so it hides again
            // once iv_close empties the field.
            override fun afterTextChanged(s: Editable) {
                iv_close?.setVisibility(edt_forget_account.text.toString().isNotEmpty())
            }
        })
        iv_close.setOnClickListener(this)
        tv_next.setOnClickListener(this)
        rl_phone_verification.setOnClickListener(this)
        rl_mailbox_validation.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        tv_restart_send_code.setOnClickListener(this)
    }

    // Current step, from 0 to 3. Step 1 is only a choice screen, and tv_next is hidden there.
    private var page = 0
    // Goes back one step instead of closing, unless the screen is already on the account step. For
    // example, back on step 3 shows the code entry of step 2 again.
    override fun onBackPressed() {
        if (page == 0) {
            finish()
        } else {
            page--
            changePage(page)
        }
    }

    // 0 means phone and 1 means mailbox. It is passed as the channel argument of sendCode and is
    // set only after a send succeeds.
    private var validationType = 0


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                if (page == 0) {
                    finish()
                } else {
                    page--
                    changePage(page)
                }
            }
            R.id.iv_close -> {
                edt_forget_account.setText("")
            }
            // tv_next has no branch for step 1, but changePage hides it on that step.
            R.id.tv_next -> {
                if (page == 0) {
                    if (BaseUtils.isEmptyStr(edt_forget_account.text.toString().trim())) {
                        showToast(R.string.txt_please_enter_your_account)
                        return
                    } else {
                        // The account is only checked for being non-empty here. It is first used
                        // when a code is sent.
                        changePage(++page)
                        return
                    }
                }

                if (page == 2) {
                    if (BaseUtils.isEmptyStr(edt_sms_code.text.toString().trim())) {
                        showToast(R.string.txt_enter_sms_verification_code)
                        return
                    }

                    // Checks only the length of the trimmed text, so any six characters pass. The
                    // code itself is not verified until the final update request.
                    if (edt_sms_code.text.toString().trim().length != 6) {
                        showToast("请输入有效的6位数字验证码")
                        return
                    }

                    // Moving to step 3 keeps the code in edt_sms_code, because the final request
                    // reads it from there.
                    page = 3
                    changePage(page)
                    return
                }

                if (page == 3) {
                    if (BaseUtils.isEmptyStr(edt_new_pwd.text.toString().trim())) {
                        showToast(R.string.txt_new_password_hint)
                        return
                    }

                    if (BaseUtils.isEmptyStr(edt_new_pwd_again.text.toString().trim())) {
                        showToast(R.string.txt_new_password_hint_again)
                        return
                    }

                    // Compares the trimmed values, so the two entries differ only if they still
                    // differ after whitespace is removed at each end.
                    if (edt_new_pwd.text.toString().trim() != edt_new_pwd_again.text.toString()
                            .trim()) {
                        showToast(R.string.txt_two_password_different)
                        return
                    }


                    val params = UserModifyParams()
                    // Phone verification sends type 3 and mailbox verification sends type 4.
                    params.type = if (validationType == 0) 3 else 4
                    params.code_type = "retrieve_password"
                    params.code = edt_sms_code.text.toString().trim()
                    params.verify_account = edt_forget_account.text.toString().trim()
                    // Either field gives the same value here, since the previous check proved the
                    // trimmed entries equal.
                    params.changeData = edt_new_pwd_again.text.toString().trim()

                    // The activity closes only when the returned LiveData emits a value to this
                    // observer.
                    userViewModel.updateCenterModify(params).observe(this,
                        {
                            showToast("修改成功")
                            finish()


                        }
                    )
                }
            }
            R.id.rl_phone_verification -> {//电话验证
                // sendCode suspends, so the step change and the countdown run only after it
                // returns. If it throws, rxError is called instead and the screen stays on step 1.
                rxLifeScope.launch({
                    val account = edt_forget_account.text.toString().trim()
                    UserApi.sendCode("retrieve_password", account, 0)
                    page = 2
                    validationType = 0
                    changePage(page)
                    countTimer()
                }, { rxError(it) }, { rxStart() }, { rxStop() })
            }
            R.id.rl_mailbox_validation -> {//邮箱验证
                rxLifeScope.launch({
                    val account = edt_forget_account.text.toString().trim()
                    UserApi.sendCode("retrieve_password", account, 1)
                    page = 2
                    validationType = 1
                    changePage(page)
                    countTimer()
                }, { rxError(it) }, { rxStart() }, { rxStop() })
            }
            // Resends over the channel chosen earlier and does not change the step.
            R.id.tv_restart_send_code -> {//重新获取
                rxLifeScope.launch({
                    val account = edt_forget_account.text.toString().trim()
                    UserApi.sendCode("retrieve_password", account, validationType)
                    countTimer()
                }, { rxError(it) }, { rxStart() }, { rxStop() })
            }
        }
    }

    // Each branch sets every section's visibility explicitly, so any step can be shown from any
    // other, including when stepping backwards.
    private fun changePage(page: Int) {
        when (page) {
            0 -> {//进入该页面是
                ll_forget_pwd_account.setVisibility()
                tv_choose_verification_method.setVisibility(false)
                ll_choose_verification_method.setVisibility(false)
                tv_verification_code_type.setVisibility(false)
                ll_sms_verification_code.setVisibility(false)
                ll_setting_pwd.setVisibility(false)
                tv_next.setVisibility()

                tv_next.setText(R.string.txt_next)
            }
            1 -> {//下一步时
                ll_forget_pwd_account.setVisibility(false)
                tv_choose_verification_method.setVisibility()
                ll_choose_verification_method.setVisibility()
                tv_verification_code_type.setVisibility(false)
                ll_sms_verification_code.setVisibility(false)
                ll_setting_pwd.setVisibility(false)
                // Step 1 has no next button. The user moves on only by tapping one of the two
                // verification options.
                tv_next.setVisibility(false)
            }
            2 -> {//点击后手机验证或者邮箱验证后
                ll_forget_pwd_account.setVisibility(false)
                tv_choose_verification_method.setVisibility(false)
                ll_choose_verification_method.setVisibility(false)
                ll_setting_pwd.setVisibility(false)
                tv_verification_code_type.setVisibility()
                ll_sms_verification_code.setVisibility()
                tv_next.setVisibility()

                tv_next.setText(R.string.txt_next)
                // The label and hint depend on validationType, so it must be set before this step
                // is shown, which the send handlers do.
                if (validationType == 0) {
                    tv_verification_code_type.setText(R.string.txt_verification_code_sent_mobile_phone)
                    edt_sms_code.setHint(R.string.txt_enter_sms_verification_code)
                } else {
                    tv_verification_code_type.setText(R.string.txt_verification_code_sent_mailbox)
                    edt_sms_code.setHint(R.string.txt_enter_mailbox_code)
                }
            }
            3 -> {//输入验证码界面后
                ll_forget_pwd_account.setVisibility(false)
                tv_choose_verification_method.setVisibility(false)
                ll_choose_verification_method.setVisibility(false)
                tv_verification_code_type.setVisibility(false)
                ll_sms_verification_code.setVisibility(false)
                ll_setting_pwd.setVisibility()
                tv_next.setVisibility()

                tv_next.setText(R.string.txt_finish)
            }
        }
    }

    // Kept so that a new countdown and onDestroy can cancel the running one.
    var timer: CountDownTimer? = null
    // Cancelling first stops an older countdown from writing into the same view after a resend.
    private fun countTimer() {
        timer?.cancel()
        // Runs 60000 ms and ticks every 1000 ms.
        timer = object : CountDownTimer(60000L, 1000) {
            override fun onTick(l: Long) {
                // Shows whole seconds left, rounded down. For example, 45300 ms remaining shows
                // 45.
                tv_restart_send_code.text = (l / 1000).toString()
                tv_restart_send_code.isClickable = false
            }

            // Restores the resend text and makes the control tappable again once the 60 seconds
            // end.
            override fun onFinish() {
                tv_restart_send_code.text = getString(R.string.txt_retrieve)
                tv_restart_send_code.isClickable = true
            }
        }.start()
    }

    // Cancelling stops pending ticks from updating views after the activity is gone.
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer?.cancel()
        }
    }

}
