// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_order_tracking (kotlinx.android.synthetic),
// written for this project: only the ids that OrderTrackingActivity.kt read.
package kotlinx.android.synthetic.main.activity_order_tracking

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R

val Activity.iv_product: ImageView get() = findViewById(R.id.iv_product)
val Activity.rv_order_tracking: RecyclerView get() = findViewById(R.id.rv_order_tracking)
val Activity.tv_delivery: TextView get() = findViewById(R.id.tv_delivery)
val Activity.tv_tracking_number: TextView get() = findViewById(R.id.tv_tracking_number)
