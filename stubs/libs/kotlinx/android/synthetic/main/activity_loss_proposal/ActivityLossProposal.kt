// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_loss_proposal (kotlinx.android.synthetic),
// written for this project: only the ids that LossProposalActivity.kt read.
package kotlinx.android.synthetic.main.activity_loss_proposal

import android.app.Activity
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldevia.riches.store.R

val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
val Activity.spn_category_selection: Spinner get() = findViewById(R.id.spn_category_selection)
val Activity.tv_category_selection: TextView get() = findViewById(R.id.tv_category_selection)
val Activity.tv_clean_volume_data: TextView get() = findViewById(R.id.tv_clean_volume_data)
val Activity.tv_submit: TextView get() = findViewById(R.id.tv_submit)
val Activity.tv_total: TextView get() = findViewById(R.id.tv_total)
