// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_balance_details (kotlinx.android.synthetic),
// written for this project: only the ids that BalanceDetailsActivity.kt read.
package kotlinx.android.synthetic.main.activity_balance_details

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.refresh: SmartRefreshLayout get() = findViewById(R.id.refresh)
val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
