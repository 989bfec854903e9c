// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_integral_screen (kotlinx.android.synthetic),
// written for this project: only the ids that IntegralScreenActivity.kt read.
package kotlinx.android.synthetic.main.activity_integral_screen

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.peldevia.riches.store.R

val Activity.edt_max_integral: EditText get() = findViewById(R.id.edt_max_integral)
val Activity.edt_min_integral: EditText get() = findViewById(R.id.edt_min_integral)
val Activity.edt_search_integral: EditText get() = findViewById(R.id.edt_search_integral)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.ll_intergral_screen_top: LinearLayout get() = findViewById(R.id.ll_intergral_screen_top)
val Activity.tv_integral_screen_ok: TextView get() = findViewById(R.id.tv_integral_screen_ok)
val Activity.tv_restart_integral: TextView get() = findViewById(R.id.tv_restart_integral)
