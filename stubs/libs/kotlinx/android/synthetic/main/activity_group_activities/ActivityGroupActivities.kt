// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_group_activities (kotlinx.android.synthetic),
// written for this project: only the ids that GroupActivitiesActivity.kt read.
package kotlinx.android.synthetic.main.activity_group_activities

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.peldevia.riches.store.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.refresh: SmartRefreshLayout get() = findViewById(R.id.refresh)
val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
