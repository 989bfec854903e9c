// Stand-in for the Kotlin Android Extensions synthetic accessors of layout dialog_fragment_input (kotlinx.android.synthetic),
// written for this project: only the ids that InputDialog.kt read.
package kotlinx.android.synthetic.main.dialog_fragment_input

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peldevia.riches.store.R

val Fragment.et_name: EditText get() = requireView().findViewById(R.id.et_name)
val Fragment.ll_main: LinearLayout get() = requireView().findViewById(R.id.ll_main)
val Fragment.tv_cancel: TextView get() = requireView().findViewById(R.id.tv_cancel)
val Fragment.tv_confirm: TextView get() = requireView().findViewById(R.id.tv_confirm)
val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
