// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_update_mobile (kotlinx.android.synthetic),
// written for this project: only the ids that UpdateMobileActivity.kt read.
package kotlinx.android.synthetic.main.activity_update_mobile

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.baseProduct.widget.CleanEditText
import com.peldevia.riches.store.R

val Activity.et_name: CleanEditText get() = findViewById(R.id.et_name)
val Activity.ll_area_code: LinearLayout get() = findViewById(R.id.ll_area_code)
val Activity.ll_complete: LinearLayout get() = findViewById(R.id.ll_complete)
val Activity.ll_mobile: LinearLayout get() = findViewById(R.id.ll_mobile)
val Activity.tv_button: TextView get() = findViewById(R.id.tv_button)
val Activity.tv_code: TextView get() = findViewById(R.id.tv_code)
val Activity.tv_msg_mobile: TextView get() = findViewById(R.id.tv_msg_mobile)
val Activity.tv_msg_mobile_code: TextView get() = findViewById(R.id.tv_msg_mobile_code)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.view_divider: View get() = findViewById(R.id.view_divider)
