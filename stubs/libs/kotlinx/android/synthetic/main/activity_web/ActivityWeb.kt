// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_web (kotlinx.android.synthetic),
// written for this project: only the ids that WebActivity.kt read.
package kotlinx.android.synthetic.main.activity_web

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.peldevia.riches.store.R

val Activity.progressBar_web: ProgressBar get() = findViewById(R.id.progressBar_web)
val Activity.rl_title: RelativeLayout get() = findViewById(R.id.rl_title)
val Activity.web_view: WebView get() = findViewById(R.id.web_view)
