// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_my_coupon (kotlinx.android.synthetic),
// written for this project: only the ids that MyCouponActivity.kt read.
package kotlinx.android.synthetic.main.activity_my_coupon

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.peldevia.riches.store.R

val Activity.tab_layout_my_coupon: TabLayout get() = findViewById(R.id.tab_layout_my_coupon)
val Activity.tv_button: TextView get() = findViewById(R.id.tv_button)
val Activity.vp_my_coupon: ViewPager get() = findViewById(R.id.vp_my_coupon)
