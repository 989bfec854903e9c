// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_pay_mode (kotlinx.android.synthetic),
// written for this project: only the ids that PayModeActivity.kt read.
package kotlinx.android.synthetic.main.activity_pay_mode

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R

val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.ll_pay: LinearLayout get() = findViewById(R.id.ll_pay)
val Activity.rv_pay_list: RecyclerView get() = findViewById(R.id.rv_pay_list)
val Activity.tv_pay: TextView get() = findViewById(R.id.tv_pay)
val Activity.tv_pay_hint: TextView get() = findViewById(R.id.tv_pay_hint)
val Activity.tv_pay_mode_price: TextView get() = findViewById(R.id.tv_pay_mode_price)
