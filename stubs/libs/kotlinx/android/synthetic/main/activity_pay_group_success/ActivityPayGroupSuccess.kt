// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_pay_group_success (kotlinx.android.synthetic),
// written for this project: only the ids that PayGroupSuccessActivity.kt read.
package kotlinx.android.synthetic.main.activity_pay_group_success

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.peldevia.riches.store.R

/**
 * Every property here repeats findViewById on each read, while the plugin's generated accessors
 * reuse a per-activity view cache.
 */
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_deliver: ImageView get() = findViewById(R.id.iv_deliver)
val Activity.iv_icon: ImageView get() = findViewById(R.id.iv_icon)
val Activity.ll_time: LinearLayout get() = findViewById(R.id.ll_time)
val Activity.rl_title: RelativeLayout get() = findViewById(R.id.rl_title)
val Activity.tv_button: TextView get() = findViewById(R.id.tv_button)
val Activity.tv_cost_price: TextView get() = findViewById(R.id.tv_cost_price)
val Activity.tv_day: TextView get() = findViewById(R.id.tv_day)
val Activity.tv_detail: TextView get() = findViewById(R.id.tv_detail)
val Activity.tv_group_deliver: TextView get() = findViewById(R.id.tv_group_deliver)
val Activity.tv_group_name: TextView get() = findViewById(R.id.tv_group_name)
val Activity.tv_hour: TextView get() = findViewById(R.id.tv_hour)
val Activity.tv_minute: TextView get() = findViewById(R.id.tv_minute)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_number: TextView get() = findViewById(R.id.tv_number)
val Activity.tv_price: TextView get() = findViewById(R.id.tv_price)
val Activity.tv_second: TextView get() = findViewById(R.id.tv_second)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
