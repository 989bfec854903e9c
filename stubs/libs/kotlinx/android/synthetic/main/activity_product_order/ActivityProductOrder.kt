// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_product_order (kotlinx.android.synthetic),
// written for this project: only the ids that ConfirmOrderActivity.kt read.
package kotlinx.android.synthetic.main.activity_product_order

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R

/**
 * Each of these getters calls findViewById on every read, while the Kotlin Android Extensions
 * accessors cache views per activity, so a view read many times is looked up once there.
 */
val Activity.cb_product_order: CheckBox get() = findViewById(R.id.cb_product_order)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_group: ImageView get() = findViewById(R.id.iv_group)
val Activity.iv_service: ImageView get() = findViewById(R.id.iv_service)
val Activity.rl_coupon: RelativeLayout get() = findViewById(R.id.rl_coupon)
val Activity.rl_coupon_txt: RelativeLayout get() = findViewById(R.id.rl_coupon_txt)
val Activity.rl_express: RelativeLayout get() = findViewById(R.id.rl_express)
val Activity.rv_product_order: RecyclerView get() = findViewById(R.id.rv_product_order)
val Activity.scroll_view: NestedScrollView get() = findViewById(R.id.scroll_view)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tv_amount: TextView get() = findViewById(R.id.tv_amount)
val Activity.tv_coupon_amount: TextView get() = findViewById(R.id.tv_coupon_amount)
val Activity.tv_coupon_price: TextView get() = findViewById(R.id.tv_coupon_price)
val Activity.tv_coupon_price_02: TextView get() = findViewById(R.id.tv_coupon_price_02)
val Activity.tv_ex_name: TextView get() = findViewById(R.id.tv_ex_name)
val Activity.tv_express_price: TextView get() = findViewById(R.id.tv_express_price)
val Activity.tv_order_price: TextView get() = findViewById(R.id.tv_order_price)
val Activity.tv_product_buy_now: TextView get() = findViewById(R.id.tv_product_buy_now)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.v_order_express: View get() = findViewById(R.id.v_order_express)
