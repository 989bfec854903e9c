// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_wish_list (kotlinx.android.synthetic),
// written for this project: only the ids that WishListActivity.kt read.
package kotlinx.android.synthetic.main.activity_wish_list

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.peldevia.riches.store.R

val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.tab_layout_wish_list: TabLayout get() = findViewById(R.id.tab_layout_wish_list)
val Activity.vp_wish_list: ViewPager get() = findViewById(R.id.vp_wish_list)
