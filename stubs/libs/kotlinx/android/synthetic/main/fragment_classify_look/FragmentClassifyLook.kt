// Stand-in for the Kotlin Android Extensions synthetic accessors of layout fragment_classify_look (kotlinx.android.synthetic),
// written for this project: only the ids that ClassifyLookFragment.kt read.
package kotlinx.android.synthetic.main.fragment_classify_look

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R

val Fragment.iv_classify_scan_code: ImageView get() = requireView().findViewById(R.id.iv_classify_scan_code)
val Fragment.ll_classify_search: LinearLayout get() = requireView().findViewById(R.id.ll_classify_search)
val Fragment.rv_classify: RecyclerView get() = requireView().findViewById(R.id.rv_classify)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
