// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_forget_password (kotlinx.android.synthetic),
// written for this project: only the ids that ForgetPasswordActivity.kt read.
package kotlinx.android.synthetic.main.activity_forget_password

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.peldevia.riches.store.R

/**
 * Each read here runs findViewById again, whereas the Kotlin Android Extensions plugin's accessors
 * keep the views they find in a per-activity cache, so repeated reads skip the lookup.
 */
val Activity.edt_forget_account: EditText get() = findViewById(R.id.edt_forget_account)
val Activity.edt_new_pwd: EditText get() = findViewById(R.id.edt_new_pwd)
val Activity.edt_new_pwd_again: EditText get() = findViewById(R.id.edt_new_pwd_again)
val Activity.edt_sms_code: EditText get() = findViewById(R.id.edt_sms_code)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_close: ImageView get() = findViewById(R.id.iv_close)
val Activity.ll_choose_verification_method: LinearLayout get() = findViewById(R.id.ll_choose_verification_method)
val Activity.ll_forget_pwd_account: LinearLayout get() = findViewById(R.id.ll_forget_pwd_account)
val Activity.ll_setting_pwd: LinearLayout get() = findViewById(R.id.ll_setting_pwd)
val Activity.ll_sms_verification_code: LinearLayout get() = findViewById(R.id.ll_sms_verification_code)
val Activity.rl_mailbox_validation: RelativeLayout get() = findViewById(R.id.rl_mailbox_validation)
val Activity.rl_phone_verification: RelativeLayout get() = findViewById(R.id.rl_phone_verification)
val Activity.tv_choose_verification_method: TextView get() = findViewById(R.id.tv_choose_verification_method)
val Activity.tv_next: TextView get() = findViewById(R.id.tv_next)
val Activity.tv_restart_send_code: TextView get() = findViewById(R.id.tv_restart_send_code)
val Activity.tv_verification_code_type: TextView get() = findViewById(R.id.tv_verification_code_type)
