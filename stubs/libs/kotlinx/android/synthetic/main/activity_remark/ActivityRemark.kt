// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_remark (kotlinx.android.synthetic),
// written for this project: only the ids that RemarkActivity.kt read.
package kotlinx.android.synthetic.main.activity_remark

import android.app.Activity
import android.widget.TextView
import com.app.baseProduct.view.LinesEditView
import com.peldevia.riches.store.R

val Activity.lev_remark: LinesEditView get() = findViewById(R.id.lev_remark)
val Activity.tv_button: TextView get() = findViewById(R.id.tv_button)
