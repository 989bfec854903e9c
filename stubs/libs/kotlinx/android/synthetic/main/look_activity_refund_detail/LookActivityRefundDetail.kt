// Stand-in for the Kotlin Android Extensions synthetic accessors of layout look_activity_refund_detail (kotlinx.android.synthetic),
// written for this project: only the ids that LookRefundDetailActivity.kt read.
package kotlinx.android.synthetic.main.look_activity_refund_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R

/**
 * Each read calls findViewById anew, where Kotlin Android Extensions cache found views per
 * activity; an id missing from the layout gives null in both.
 */
val Activity.in_product: RelativeLayout get() = findViewById(R.id.in_product)
val Activity.iv_product: ImageView get() = findViewById(R.id.iv_product)
val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
val Activity.rv_list: RecyclerView get() = findViewById(R.id.rv_list)
val Activity.tv_date: TextView get() = findViewById(R.id.tv_date)
val Activity.tv_factory: TextView get() = findViewById(R.id.tv_factory)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_number: TextView get() = findViewById(R.id.tv_number)
val Activity.tv_product: TextView get() = findViewById(R.id.tv_product)
val Activity.tv_refund_details_cause: TextView get() = findViewById(R.id.tv_refund_details_cause)
val Activity.tv_refund_details_number: TextView get() = findViewById(R.id.tv_refund_details_number)
val Activity.tv_refund_details_title: TextView get() = findViewById(R.id.tv_refund_details_title)
val Activity.tv_return_price: TextView get() = findViewById(R.id.tv_return_price)
val Activity.tv_type: TextView get() = findViewById(R.id.tv_type)
val Activity.view: View get() = findViewById(R.id.view)
val Activity.view0: View get() = findViewById(R.id.view0)
val Activity.view1: View get() = findViewById(R.id.view1)
