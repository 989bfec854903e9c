// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_tailoring (kotlinx.android.synthetic),
// written for this project: only the ids that TailoringActivity.kt read.
package kotlinx.android.synthetic.main.activity_tailoring

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.peldevia.riches.store.R

val Activity.ll_template: LinearLayout get() = findViewById(R.id.ll_template)
val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Activity.tv_next: TextView get() = findViewById(R.id.tv_next)
val Activity.tv_save: TextView get() = findViewById(R.id.tv_save)
val Activity.tv_template: TextView get() = findViewById(R.id.tv_template)
