// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_evaluation (kotlinx.android.synthetic),
// written for this project: only the ids that EvaluationActivity.kt read.
package kotlinx.android.synthetic.main.activity_evaluation

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.view.flowlayout.TagFlowLayout
import com.peldevia.riches.store.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.flow_layout_evaluation: TagFlowLayout get() = findViewById(R.id.flow_layout_evaluation)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.refreshLayout_evaluation: SmartRefreshLayout get() = findViewById(R.id.refreshLayout_evaluation)
val Activity.rv_evaluation: RecyclerView get() = findViewById(R.id.rv_evaluation)
val Activity.tv_evaluate_count: TextView get() = findViewById(R.id.tv_evaluate_count)
val Activity.tv_evaluate_good_rate: TextView get() = findViewById(R.id.tv_evaluate_good_rate)
