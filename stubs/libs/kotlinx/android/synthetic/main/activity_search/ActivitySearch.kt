// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_search (kotlinx.android.synthetic),
// written for this project: only the ids that SearchActivity.kt read.
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.view.flowlayout.TagFlowLayout
import com.app.baseProduct.widget.CleanEditText
import com.peldevia.riches.store.R

/**
 * Every read repeats findViewById, unlike the plugin's accessors, which cache found views per
 * activity.
 */
val Activity.edt_search: CleanEditText get() = findViewById(R.id.edt_search)
val Activity.flow_search_history: TagFlowLayout get() = findViewById(R.id.flow_search_history)
val Activity.flow_search_hot: TagFlowLayout get() = findViewById(R.id.flow_search_hot)
val Activity.iv_history_del: ImageView get() = findViewById(R.id.iv_history_del)
val Activity.iv_home_search: ImageView get() = findViewById(R.id.iv_home_search)
val Activity.ll_history: LinearLayout get() = findViewById(R.id.ll_history)
val Activity.ll_hot: LinearLayout get() = findViewById(R.id.ll_hot)
val Activity.rv_search: RecyclerView get() = findViewById(R.id.rv_search)
val Activity.tv_cancel: TextView get() = findViewById(R.id.tv_cancel)
