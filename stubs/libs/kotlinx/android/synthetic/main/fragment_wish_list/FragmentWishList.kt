// Stand-in for the Kotlin Android Extensions synthetic accessors of layout fragment_wish_list (kotlinx.android.synthetic),
// written for this project: only the ids that WishListFragment.kt read.
package kotlinx.android.synthetic.main.fragment_wish_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.refresh_wish_list: SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_wish_list)
val Fragment.rv_wish_list: RecyclerView get() = requireView().findViewById(R.id.rv_wish_list)
