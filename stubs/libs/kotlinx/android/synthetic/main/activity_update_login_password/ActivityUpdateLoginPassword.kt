// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_update_login_password (kotlinx.android.synthetic),
// written for this project: only the ids that UpdateLoginPasswordActivity.kt read.
package kotlinx.android.synthetic.main.activity_update_login_password

import android.app.Activity
import android.widget.TextView
import com.app.baseProduct.widget.CleanEditText
import com.peldevia.riches.store.R

val Activity.et_new_password: CleanEditText get() = findViewById(R.id.et_new_password)
val Activity.et_old_password: CleanEditText get() = findViewById(R.id.et_old_password)
val Activity.et_re_password: CleanEditText get() = findViewById(R.id.et_re_password)
val Activity.tv_button: TextView get() = findViewById(R.id.tv_button)
