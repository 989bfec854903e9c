/*
 * Lets the user change the account email using the nickname-editing layout. The field is prefilled
 * from the "email" intent extra. On click, the text is checked for blankness and sent as the
 * account in a modify request of type 7. A dialog is then shown, and its OK button finishes the
 * activity.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.widget.RsDialogManager
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.UserModifyParams
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import kotlinx.android.synthetic.main.activity_update_nick_name.*

class UpdateEmailActivity : SimpleBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_update_nick_name
    }

    override fun initView() {
        setTitle(R.string.txt_title_update_email)
        et_nick_name.setHint(R.string.txt_hint_new_email)
        tv_button.text = getResString(R.string.txt_complete)
        // A missing extra gives null here, and the safe call passes null on to setText.
        val email = intent.getStringExtra("email")
        et_nick_name.setText(email?.toNoNullString())
        tv_button.clickWithTrigger {
            rxHttp {
                val params = UserModifyParams().apply {
                    type = 7
                }
                // The blank check uses trimmed text, but the value sent below is the text as
                // typed, so surrounding spaces are kept.
                if (BaseUtils.isEmptyStr(et_nick_name.text.toString().trim())) {
                    showToast(R.string.txt_hint_new_email)
                    return@rxHttp
                }
                BaseUtils.hideKeyBoard(this@UpdateEmailActivity, et_name)
                params.account = et_nick_name.text.toString()
                UserApi.updateCenterModify(params)
                // The dialog runs only after updateCenterModify returns; if that call throws, the
                // lines after it are skipped.
                RsDialogManager.Instance().showCommonDialog(
                    this@UpdateEmailActivity, getResString(R.string.txt_look_email),
                    getString(R.string.txt_look_email_msg),
                    null, getString(R.string.txt_ok),
                    object : RsDialogManager.EventListener() {
                        override fun sureListener() {
                            finish()
                        }
                    }
                )
            }
        }
    }

}
