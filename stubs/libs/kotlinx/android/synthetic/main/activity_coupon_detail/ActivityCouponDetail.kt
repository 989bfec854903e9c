// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_coupon_detail (kotlinx.android.synthetic),
// written for this project: only the ids that CouponDetailActivity.kt read.
package kotlinx.android.synthetic.main.activity_coupon_detail

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R

val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
val Activity.tv_coupon_data: TextView get() = findViewById(R.id.tv_coupon_data)
val Activity.tv_coupon_type: TextView get() = findViewById(R.id.tv_coupon_type)
val Activity.tv_go: TextView get() = findViewById(R.id.tv_go)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_price: TextView get() = findViewById(R.id.tv_price)
val Activity.view_go: View get() = findViewById(R.id.view_go)
