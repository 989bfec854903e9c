// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_integral_detail (kotlinx.android.synthetic),
// written for this project: only the ids that IntegralDetailActivity.kt read.
package kotlinx.android.synthetic.main.activity_integral_detail

import android.app.Activity
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.refreshLayout_integral: SmartRefreshLayout get() = findViewById(R.id.refreshLayout_integral)
val Activity.rl_title: RelativeLayout get() = findViewById(R.id.rl_title)
val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
