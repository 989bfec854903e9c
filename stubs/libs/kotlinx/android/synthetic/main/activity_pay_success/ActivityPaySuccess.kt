// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_pay_success (kotlinx.android.synthetic),
// written for this project: only the ids that PaySuccessActivity.kt read.
package kotlinx.android.synthetic.main.activity_pay_success

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R

/**
 * Each read performs a fresh findViewById, unlike the plugin's accessors, which cache found views
 * per activity.
 */
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_service: ImageView get() = findViewById(R.id.iv_service)
val Activity.ll_you_like: LinearLayout get() = findViewById(R.id.ll_you_like)
val Activity.rv_may_like: RecyclerView get() = findViewById(R.id.rv_may_like)
val Activity.scroll_view: NestedScrollView get() = findViewById(R.id.scroll_view)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tv_back_home: TextView get() = findViewById(R.id.tv_back_home)
val Activity.tv_look_order: TextView get() = findViewById(R.id.tv_look_order)
val Activity.tv_pay_status: TextView get() = findViewById(R.id.tv_pay_status)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_total_price: TextView get() = findViewById(R.id.tv_total_price)
val Activity.view_you_like: View get() = findViewById(R.id.view_you_like)
