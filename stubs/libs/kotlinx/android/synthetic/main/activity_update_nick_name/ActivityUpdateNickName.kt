// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_update_nick_name (kotlinx.android.synthetic),
// written for this project: only the ids that UpdateEmailActivity.kt, UpdateNickNameActivity.kt read.
package kotlinx.android.synthetic.main.activity_update_nick_name

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.app.baseProduct.widget.CleanEditText
import com.peldevia.riches.store.R

val Activity.et_name: EditText get() = findViewById(R.id.et_name)
val Activity.et_nick_name: CleanEditText get() = findViewById(R.id.et_nick_name)
val Activity.tv_button: TextView get() = findViewById(R.id.tv_button)
