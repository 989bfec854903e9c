// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_3rd_bind (kotlinx.android.synthetic),
// written for this project: only the ids that ThirdBindActivity.kt read.
package kotlinx.android.synthetic.main.activity_3rd_bind

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R

val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
