// Stand-in for the Kotlin Android Extensions synthetic accessors of layout look_activity_personal_order (kotlinx.android.synthetic),
// written for this project: only the ids that LookPersonalActivity.kt read.
package kotlinx.android.synthetic.main.look_activity_personal_order

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R

val Activity.et_height: EditText get() = findViewById(R.id.et_height)
val Activity.et_mobile: EditText get() = findViewById(R.id.et_mobile)
val Activity.et_name: EditText get() = findViewById(R.id.et_name)
val Activity.et_weight: EditText get() = findViewById(R.id.et_weight)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
val Activity.tv_next: TextView get() = findViewById(R.id.tv_next)
val Activity.tv_subtitle: TextView get() = findViewById(R.id.tv_subtitle)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
