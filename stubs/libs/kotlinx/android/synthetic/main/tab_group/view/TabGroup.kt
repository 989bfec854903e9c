// Stand-in for the Kotlin Android Extensions synthetic accessors of layout tab_group (kotlinx.android.synthetic),
// written for this project: only the ids that GroupActivitiesActivity.kt read.
package kotlinx.android.synthetic.main.tab_group.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.peldevia.riches.store.R

val View.iv_icon: ImageView get() = findViewById(R.id.iv_icon)
val View.tv_name: TextView get() = findViewById(R.id.tv_name)
val View.v_divider: View get() = findViewById(R.id.v_divider)
