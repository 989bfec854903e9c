// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_setting_pay_password (kotlinx.android.synthetic),
// written for this project: only the ids that SettingPayPasswordActivity.kt read.
package kotlinx.android.synthetic.main.activity_setting_pay_password

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.app.baseProduct.widget.CleanEditText
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.view.PasswordEditText

val Activity.et_code: CleanEditText get() = findViewById(R.id.et_code)
val Activity.ll_complete: LinearLayout get() = findViewById(R.id.ll_complete)
val Activity.ll_pay_code: LinearLayout get() = findViewById(R.id.ll_pay_code)
val Activity.pet_pay_password: PasswordEditText get() = findViewById(R.id.pet_pay_password)
val Activity.tv_button: TextView get() = findViewById(R.id.tv_button)
val Activity.tv_code: TextView get() = findViewById(R.id.tv_code)
val Activity.tv_msg_code: TextView get() = findViewById(R.id.tv_msg_code)
