// Stand-in for the Kotlin Android Extensions synthetic accessors of layout fragment_shopping_cart (kotlinx.android.synthetic),
// written for this project: only the ids that ShoppingCartFragment.kt read.
package kotlinx.android.synthetic.main.fragment_shopping_cart

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.peldevia.riches.store.R

val Fragment.iv_back: ImageView get() = requireView().findViewById(R.id.iv_back)
val Fragment.tab_layout_shopping: TabLayout get() = requireView().findViewById(R.id.tab_layout_shopping)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.tv_button: TextView get() = requireView().findViewById(R.id.tv_button)
val Fragment.vp_shopping: ViewPager get() = requireView().findViewById(R.id.vp_shopping)
