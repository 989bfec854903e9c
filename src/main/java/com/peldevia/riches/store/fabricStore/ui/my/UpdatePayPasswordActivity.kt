/*
 * Walks the user through changing the payment password in three steps, tracked in next. Step 1
 * checks the old password with the server, step 2 submits a new one, and step 3 shows a completion
 * panel. The one button's click handler branches on next, and each successful server call moves it
 * forward. showNext then redraws the views for the new step. onBack steps from 2 back to 1 and
 * closes the screen from the other steps.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.view.View
import com.app.baseProduct.util.BaseUtils
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.UserModifyParams
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.riches.store.R
import kotlinx.android.synthetic.main.activity_update_pay_password.*

//修改支付密码
class UpdatePayPasswordActivity : SimpleBaseActivity() {
    //1：校验旧的   2：验证新密码 3：验证成功
    var next = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_update_pay_password
    }

    override fun initView() {
        setTitle(R.string.txt_title_change_pay_password)
        tv_button.setText(R.string.txt_next)
        // No branch matches in step 3, so taps on the emptied button do nothing.
        tv_button.clickWithTrigger {
            if (next == 1) {
                if (BaseUtils.isEmptyStr(pet_pay_password.text.toString().trim())) {
                    showToast(R.string.txt_please_enter_payment_password)
                    return@clickWithTrigger
                }
                rxHttp {
                    // Only a verify_code of 300 counts as a match. Any other code keeps the user
                    // on step 1 and shows an error toast.
                    var result = UserApi.verifyPwd(1, pet_pay_password.text.toString().trim())
                    if (result.verify_code == 300) {
                        next = 2
                        // The new password is typed into the same field, so it is cleared before
                        // step 2 is shown.
                        pet_pay_password.setText("")
                        showNext()
                    } else {
                        showToast(R.string.txt_pay_password_failed)
                    }
                }
            } else if (next == 2) {
                var new_pay_password = pet_pay_password.text.toString().trim()
                // A new password passes only if it has at least 6 characters after trimming. For
                // example, "12345" is rejected with the same prompt as an empty field.
                if (BaseUtils.isEmptyStr(new_pay_password) || new_pay_password.length < 6) {
                    showToast(R.string.txt_please_enter_payment_password)
                    return@clickWithTrigger
                }
                rxHttp {
                    var userInfo = UserModifyParams()
                    userInfo.type = 6
                    userInfo.pay_pwd = pet_pay_password.text.toString().trim()
                    UserApi.updateCenterModify(userInfo)
                    // Step 3 is set once updateCenterModify returns inside the rxHttp block. The
                    // keyboard is hidden because the input field disappears in step 3.
                    next = 3
                    showNext()
                    BaseUtils.hideKeyBoard(this@UpdatePayPasswordActivity, pet_pay_password)
                }
            }
        }
        // Leaves this flow for identity verification and closes this screen, so pressing back
        // there does not return here.
        tv_forget_pay_password.clickWithTrigger {
            goTo(IdentityVerificationActivity::class.java)
            finish()
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    // From step 2, back returns to step 1 and clears the field instead of leaving. From steps 1
    // and 3 it closes the screen.
    override fun onBack() {
        when (next) {
            1 -> {
                finish()
            }
            2 -> {
                next = next - 1
                pet_pay_password.deletePassword()
                showNext()
            }
            3 -> {
                finish()
            }
        }
    }

    // Step 1 brings back the divider and the forgot-password link that step 2 hides, which matters
    // when onBack returns from step 2. Any value other than 1 or 2 is drawn as the completion
    // step.
    fun showNext() {
        when (next) {
            1 -> {
                tv_button.setText(R.string.txt_next)
                tv_msg_code.setText(R.string.txt_msg_input_old_password)
                pet_pay_password.setVisibility(View.VISIBLE)
                tv_msg_code.setVisibility(View.VISIBLE)
                view_divider.setVisibility(View.VISIBLE)
                view_divider.setVisibility(View.VISIBLE)
                tv_forget_pay_password.setVisibility(View.VISIBLE)
            }
            2 -> {
                tv_button.setText(R.string.txt_complete)
                tv_msg_code.setText(R.string.txt_msg_input_new_password)
                pet_pay_password.setVisibility(View.VISIBLE)
                tv_msg_code.setVisibility(View.VISIBLE)
                view_divider.setVisibility(View.GONE)
                tv_forget_pay_password.setVisibility(View.GONE)
            }
            else -> {
                pet_pay_password.setVisibility(View.GONE)
                tv_msg_code.setVisibility(View.GONE)
                ll_complete.setVisibility(View.VISIBLE)
                tv_button.setText("")
            }
        }
    }
}
