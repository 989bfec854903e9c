// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_information_details (kotlinx.android.synthetic),
// written for this project: only the ids that InformationDetailsActivity.kt read.
package kotlinx.android.synthetic.main.activity_information_details

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.peldevia.riches.store.R

/**
 * These getters look the view up on every read, while the real synthetic accessors cache each
 * found view inside the activity, so a view read often is looked up only once there.
 */
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_great: ImageView get() = findViewById(R.id.iv_great)
val Activity.iv_information_details_bg: ImageView get() = findViewById(R.id.iv_information_details_bg)
val Activity.iv_share: ImageView get() = findViewById(R.id.iv_share)
val Activity.rl_information_details_bottom: RelativeLayout get() = findViewById(R.id.rl_information_details_bottom)
val Activity.rl_top_title_01: RelativeLayout get() = findViewById(R.id.rl_top_title_01)
val Activity.rl_top_title_02: RelativeLayout get() = findViewById(R.id.rl_top_title_02)
val Activity.scroll_view: NestedScrollView get() = findViewById(R.id.scroll_view)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tv_browse: TextView get() = findViewById(R.id.tv_browse)
val Activity.tv_content: TextView get() = findViewById(R.id.tv_content)
val Activity.tv_date: TextView get() = findViewById(R.id.tv_date)
val Activity.tv_find_type: TextView get() = findViewById(R.id.tv_find_type)
val Activity.tv_great: TextView get() = findViewById(R.id.tv_great)
val Activity.tv_immediate_customization: TextView get() = findViewById(R.id.tv_immediate_customization)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_name_cn: TextView get() = findViewById(R.id.tv_name_cn)
val Activity.tv_name_en: TextView get() = findViewById(R.id.tv_name_en)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.view_line: View get() = findViewById(R.id.view_line)
val Activity.web_view: WebView get() = findViewById(R.id.web_view)
