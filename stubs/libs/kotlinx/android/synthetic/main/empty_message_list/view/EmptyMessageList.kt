// Stand-in for the Kotlin Android Extensions synthetic accessors of layout empty_message_list (kotlinx.android.synthetic),
// written for this project: only the ids that TransactionFragment.kt read.
package kotlinx.android.synthetic.main.empty_message_list.view

import android.view.View
import android.widget.TextView
import com.peldevia.riches.store.R

val View.tv_empty: TextView get() = findViewById(R.id.tv_empty)
