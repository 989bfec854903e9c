/*
 * Changes the login password from three input fields. On click, the fields are copied into a
 * modify request of type 5 and checked in order: old present, new present and at least 6 chars,
 * confirmation present, confirmation equal to new. Once the request succeeds, the user is logged
 * out and sent to the login screen, and this activity finishes.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import com.app.baseProduct.util.BaseUtils
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.UserModifyParams
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import kotlinx.android.synthetic.main.activity_update_login_password.*

class UpdateLoginPasswordActivity : SimpleBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_update_login_password
    }

    override fun initView() {
        setTitle(R.string.txt_title_update_login_password)
        tv_button.setText(R.string.txt_complete)

        tv_button.clickWithTrigger {
            // Checks run inside apply so they read the params' own fields; return@clickWithTrigger
            // leaves the whole click lambda, so no request is sent.
            val params = UserModifyParams().apply {
                type = 5
                old_pwd = et_old_password.text.toString()
                new_pwd = et_new_password.text.toString()
                new_r_pwd = et_re_password.text.toString()

                if (BaseUtils.isEmptyStr(old_pwd)) {
                    showToast(R.string.msg_password_check_old_hint)
                    return@clickWithTrigger
                }

                if (BaseUtils.isEmptyStr(new_pwd)) {
                    showToast(R.string.msg_password_check_new_hint)
                    return@clickWithTrigger
                } else if (new_pwd!!.length < 6) {
                    showToast(R.string.msg_password_check_new_hint)
                    return@clickWithTrigger
                }

                if (BaseUtils.isEmptyStr(new_r_pwd)) {
                    showToast(R.string.txt_hint_re_new_password)
                    return@clickWithTrigger
                }

                // Reached only when both values are non-empty; "abc123" versus "abc124" fails
                // here.
                if (new_r_pwd != new_pwd) {
                    showToast(R.string.msg_password_no)
                    return@clickWithTrigger
                }
            }



            // Order matters: logout and navigation run only after the update returns, so a failed
            // update leaves the user logged in on this screen.
            rxHttp {
                UserApi.updateCenterModify(params)
                UserApi.logout()
                goTo(LoginActivity::class.java)
                finish()
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
