// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_product_list (kotlinx.android.synthetic),
// written for this project: only the ids that ProductListActivity.kt read.
package kotlinx.android.synthetic.main.activity_product_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.peldevia.riches.store.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Each getter here calls findViewById every time, whereas the real synthetic accessors store found
 * views in a per-activity cache.
 */
val Activity.appbar_product_list: AppBarLayout get() = findViewById(R.id.appbar_product_list)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_classify: ImageView get() = findViewById(R.id.iv_classify)
val Activity.iv_search: ImageView get() = findViewById(R.id.iv_search)
val Activity.ll_title: LinearLayout get() = findViewById(R.id.ll_title)
val Activity.refreshLayout_productlist: SmartRefreshLayout get() = findViewById(R.id.refreshLayout_productlist)
val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
val Activity.toolbar_product_list: Toolbar get() = findViewById(R.id.toolbar_product_list)
val Activity.tv_cn_name: TextView get() = findViewById(R.id.tv_cn_name)
val Activity.tv_describe: TextView get() = findViewById(R.id.tv_describe)
val Activity.tv_en_name: TextView get() = findViewById(R.id.tv_en_name)
val Activity.tv_product_size: TextView get() = findViewById(R.id.tv_product_size)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
