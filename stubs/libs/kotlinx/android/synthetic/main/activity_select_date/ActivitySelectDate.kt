// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_select_date (kotlinx.android.synthetic),
// written for this project: only the ids that SelectDateActivity.kt read.
package kotlinx.android.synthetic.main.activity_select_date

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.haibin.calendarview.CalendarView
import com.peldevia.riches.store.R

val Activity.cv_calendar: CalendarView get() = findViewById(R.id.cv_calendar)
val Activity.iv_left_data: ImageView get() = findViewById(R.id.iv_left_data)
val Activity.iv_right_data: ImageView get() = findViewById(R.id.iv_right_data)
val Activity.rl_year_month: RelativeLayout get() = findViewById(R.id.rl_year_month)
val Activity.tv_button: TextView get() = findViewById(R.id.tv_button)
val Activity.tv_year_month: TextView get() = findViewById(R.id.tv_year_month)
