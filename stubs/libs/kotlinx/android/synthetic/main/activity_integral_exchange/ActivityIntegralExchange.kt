// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_integral_exchange (kotlinx.android.synthetic),
// written for this project: only the ids that IntegralExchangeActivity.kt read.
package kotlinx.android.synthetic.main.activity_integral_exchange

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.refreshLayout_integral_exchange: SmartRefreshLayout get() = findViewById(R.id.refreshLayout_integral_exchange)
val Activity.rv_exchange: RecyclerView get() = findViewById(R.id.rv_exchange)
val Activity.scroll_view: NestedScrollView get() = findViewById(R.id.scroll_view)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
