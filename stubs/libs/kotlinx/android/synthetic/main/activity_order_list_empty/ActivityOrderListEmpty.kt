// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_order_list_empty (kotlinx.android.synthetic),
// written for this project: only the ids that LookSearchActivity.kt read.
package kotlinx.android.synthetic.main.activity_order_list_empty

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.peldevia.riches.store.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
