// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_information (kotlinx.android.synthetic),
// written for this project: only the ids that InformationActivity.kt read.
package kotlinx.android.synthetic.main.activity_information

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * As with every accessor in these stubs, each read repeats findViewById, while the plugin's real
 * accessors cache the found view per activity.
 */
val Activity.gl_tab: LinearLayout get() = findViewById(R.id.gl_tab)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_search: ImageView get() = findViewById(R.id.iv_search)
val Activity.iv_service: ImageView get() = findViewById(R.id.iv_service)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.rv_browse_records: RecyclerView get() = findViewById(R.id.rv_browse_records)
val Activity.rv_dress_collocation: RecyclerView get() = findViewById(R.id.rv_dress_collocation)
val Activity.scroll_view: NestedScrollView get() = findViewById(R.id.scroll_view)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tv_cn_name: TextView get() = findViewById(R.id.tv_cn_name)
val Activity.tv_collocation: TextView get() = findViewById(R.id.tv_collocation)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
