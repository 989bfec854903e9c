// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_address (kotlinx.android.synthetic),
// written for this project: only the ids that AddressActivity.kt read.
package kotlinx.android.synthetic.main.activity_address

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.peldevia.riches.store.R

val Activity.iv_add: ImageView get() = findViewById(R.id.iv_add)
val Activity.iv_search: ImageView get() = findViewById(R.id.iv_search)
val Activity.tab_layout_address: TabLayout get() = findViewById(R.id.tab_layout_address)
val Activity.vp_address: ViewPager get() = findViewById(R.id.vp_address)
