// Stand-in for the Kotlin Android Extensions synthetic accessors of layout fragment_shopping_cart_cloth (kotlinx.android.synthetic),
// written for this project: only the ids that ShoppingCartClothFragment.kt read.
package kotlinx.android.synthetic.main.fragment_shopping_cart_cloth

import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Looked up anew on each read, with no cache; with no fragment view, requireView() throws here,
 * where Kotlin Android Extensions give null.
 */
val Fragment.cb_shopping_all: CheckBox get() = requireView().findViewById(R.id.cb_shopping_all)
val Fragment.ll_all_select: LinearLayout get() = requireView().findViewById(R.id.ll_all_select)
val Fragment.refreshLayout_shop_cart: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout_shop_cart)
val Fragment.rv_shopping_cart: RecyclerView get() = requireView().findViewById(R.id.rv_shopping_cart)
val Fragment.tv_all_compute: TextView get() = requireView().findViewById(R.id.tv_all_compute)
val Fragment.tv_all_price: TextView get() = requireView().findViewById(R.id.tv_all_price)
val Fragment.tv_buy: TextView get() = requireView().findViewById(R.id.tv_buy)
val Fragment.tv_del: TextView get() = requireView().findViewById(R.id.tv_del)
