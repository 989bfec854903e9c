// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_update_pay_password (kotlinx.android.synthetic),
// written for this project: only the ids that UpdatePayPasswordActivity.kt read.
package kotlinx.android.synthetic.main.activity_update_pay_password

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.view.PasswordEditText

val Activity.ll_complete: LinearLayout get() = findViewById(R.id.ll_complete)
val Activity.pet_pay_password: PasswordEditText get() = findViewById(R.id.pet_pay_password)
val Activity.tv_button: TextView get() = findViewById(R.id.tv_button)
val Activity.tv_forget_pay_password: TextView get() = findViewById(R.id.tv_forget_pay_password)
val Activity.tv_msg_code: TextView get() = findViewById(R.id.tv_msg_code)
val Activity.view_divider: View get() = findViewById(R.id.view_divider)
