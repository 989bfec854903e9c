/*
 * Lets the user pick mobile or email as the way to verify before setting a pay password. Each row
 * checks the stored user info for that contact and shows a toast if it is missing; otherwise it
 * opens SettingPayPasswordActivity with extra "type" 1 for mobile or 2 for email. Any RESULT_OK
 * coming back closes this screen.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.app.Activity
import android.content.Intent
import android.widget.RelativeLayout
import com.app.baseProduct.util.BaseUtils
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.riches.store.R

class IdentityVerificationActivity : SimpleBaseActivity() {

    var next = 1
    /**
     * Used as the request code for both launches; onActivityResult does not compare it.
     */
    val RESULT_CODE = 100
    override fun getLayoutId(): Int {
        return R.layout.activity_identity_verification
    }

    override fun initData() {

    }

    override fun initView() {
        setTitle(R.string.txt_setting_pay_password)
        findViewById<RelativeLayout>(R.id.rl_mobile).clickWithTrigger {
            val userInfo = UserApi.getUserInfo()
            // If getUserInfo returns null, null is checked here, so a missing user is handled the
            // same as a missing mobile.
            if (BaseUtils.isEmptyStr(userInfo?.mobile)){
                showToast(R.string.txt_no_setting_mobile)
                return@clickWithTrigger
            }
            val intent = Intent(this@IdentityVerificationActivity, SettingPayPasswordActivity::class.java)
            // Type 1 marks the mobile path; the email row sends 2.
            intent.putExtra("type", 1)
            startActivityForResult(intent, RESULT_CODE)
        }
        findViewById<RelativeLayout>(R.id.rl_email).clickWithTrigger {
            val userInfo = UserApi.getUserInfo()
            if (BaseUtils.isEmptyStr(userInfo?.email)){
                showToast(R.string.txt_no_setting_email)
                return@clickWithTrigger
            }
            val intent = Intent(this@IdentityVerificationActivity, SettingPayPasswordActivity::class.java)
            intent.putExtra("type", 2)
            startActivityForResult(intent, RESULT_CODE)
        }
    }

    override fun initListener() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so RESULT_OK from either launch finishes this screen, while
        // any other result leaves it open for another choice.
        when (resultCode) {
            Activity.RESULT_OK -> {
                finish()
            }
        }
    }
}
