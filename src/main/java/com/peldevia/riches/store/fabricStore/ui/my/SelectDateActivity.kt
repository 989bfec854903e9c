/*
 * Lets the user pick a date range on a calendar view and hands it back to the calling screen.
 * initView reads a DateRangeParams from getParam, preselects and scrolls to its start and end
 * days, and limits the calendar to the span from one year ago up to today. The confirm button
 * writes the first and last selected days back into that same object and finishes with RESULT_OK
 * under the "params" extra. initListener keeps the year-month header and the next-month arrow in
 * step with calendar paging. It also opens a year-month picker whose choice scrolls the calendar,
 * and it relies on the current-date fields that initView fills in.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.app.util.DateUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.DateRangeParams
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.toGetDay
import com.peldevia.base.ext.toGetMonth
import com.peldevia.base.ext.toGetYear
import com.peldevia.riches.store.R
import kotlinx.android.synthetic.main.activity_select_date.*
import java.util.Calendar
import java.util.Calendar.getInstance

class SelectDateActivity : SimpleBaseActivity() {


    /**
     * Today's date, captured in initView with a one-based month (1 to 12); it is the upper bound
     * of the calendar range and decides when the next-month arrow is disabled.
     */
    var yearCurrent = 0
    var monthCurrent = 0
    var dayCurrent = 0

    /**
     * Updated in place on confirm and returned as the result; if it is null, no start or end is
     * written and the result extra carries null.
     */
    var dateRangeParams: DateRangeParams? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_select_date
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun initView() {
        dateRangeParams = getParam() as DateRangeParams?
        setRightBtn(R.string.txt_ok) { }
        tv_button.clickWithTrigger {
            var timeArray = cv_calendar.selectCalendarRange
            // With no selection, only a hint is shown and the screen stays open.
            if (timeArray == null || timeArray.isEmpty()) {
                showToast(R.string.txt_select_the_date_range_hint)
                return@clickWithTrigger
            }
            // The first and last entries of the selection become start and end, so a single
            // selected day gives equal start and end.
            dateRangeParams?.start_time = DateUtils.changeDateType(timeArray.get(0).toString())
            dateRangeParams?.end_time = DateUtils.changeDateType(timeArray.get(timeArray.size - 1).toString())
            val intent = Intent()
            intent.putExtra("params", dateRangeParams)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        setTitle(R.string.txt_select_date)

        val calendar = getInstance()

        yearCurrent = calendar[Calendar.YEAR]

        monthCurrent = calendar[Calendar.MONTH] + 1

        dayCurrent = calendar[Calendar.DAY_OF_MONTH]

        tv_year_month.text =
            (dateRangeParams?.start_time.toGetYear()
                .toString() + " " + getString(R.string.txt_year) + " " + dateRangeParams?.start_time.toGetMonth()
                .toString() + " " + getString(R.string.txt_month))
        // The range ends today, so when the start month is the current month there is no later
        // month to page to and the next arrow is greyed out.
        if (yearCurrent == dateRangeParams?.start_time.toGetYear()) {
            if (monthCurrent == dateRangeParams?.start_time.toGetMonth()) {
                iv_right_data.setColorFilter(ContextCompat.getColor(this, R.color.color_D8D8D8))
            } else {
                iv_right_data.setColorFilter(ContextCompat.getColor(this, R.color.color_333333))
            }
        } else {
            iv_right_data.setColorFilter(ContextCompat.getColor(this, R.color.color_333333))
        }
        // Uses the same condition as the colour choice above, so colour and enabled state always
        // agree.
        iv_right_data.isEnabled =
            yearCurrent != dateRangeParams?.start_time.toGetYear() || monthCurrent != dateRangeParams?.start_time.toGetMonth()


        cv_calendar.setSelectCalendarRange(
            dateRangeParams?.start_time.toGetYear(),
            dateRangeParams?.start_time.toGetMonth(),
            dateRangeParams?.start_time.toGetDay(),
            dateRangeParams?.end_time.toGetYear(),
            dateRangeParams?.end_time.toGetMonth(),
            dateRangeParams?.end_time.toGetDay()
        )

        // Posted so the scroll runs after the calls queued ahead of it, once the selection above
        // has been applied.
        cv_calendar.post(Runnable {
            cv_calendar.scrollToCalendar(
                dateRangeParams?.start_time.toGetYear(),
                dateRangeParams?.start_time.toGetMonth(),
                dateRangeParams?.start_time.toGetDay()
            )
        })

        // From the same day one year back up to today; for day 15 of month 3 of year Y, the range
        // runs from day 15, month 3, Y-1 to day 15, month 3, Y.
        cv_calendar.setRange(
            yearCurrent - 1,
            monthCurrent,
            dayCurrent, yearCurrent, monthCurrent, dayCurrent
        )
    }

    override fun initListener() {
        // The year-month header row is shown only while the calendar is in month view.
        cv_calendar.setOnViewChangeListener { isMonthView -> rl_year_month.visibility = if (isMonthView) View.VISIBLE else View.GONE }
        //监听月份数据改变
        cv_calendar.setOnMonthChangeListener { year, month ->
            if (yearCurrent == year && monthCurrent == month) {
                iv_right_data.setColorFilter(ContextCompat.getColor(this, R.color.color_D8D8D8))
            } else {
                iv_right_data.setColorFilter(ContextCompat.getColor(this, R.color.color_333333))
            }
            // Re-applies the initView rule on every page change, so paging back from the current
            // month enables the next arrow again.
            iv_right_data.isEnabled = yearCurrent != year || monthCurrent != month
            tv_year_month.text =
                (year.toString() + " " + getString(R.string.txt_year) + " " + month.toString() + " " + getString(R.string.txt_month))
        }
        tv_year_month

        iv_left_data.setOnClickListener { cv_calendar.scrollToPre() }
        iv_right_data.setOnClickListener {
            cv_calendar.scrollToNext()
        }


        // The picker bounds mirror the calendar range set in initView.
        val minTime = getInstance()
        val maxTime = getInstance()
        // java.util.Calendar months are zero-based, monthCurrent is one-based
        minTime[yearCurrent - 1, monthCurrent - 1] = dayCurrent
        maxTime[yearCurrent, monthCurrent - 1] = dayCurrent

        tv_year_month.clickWithTrigger {
            // The picker shows only year and month columns; Calendar.MONTH is zero-based, so one
            // is added before scrolling the one-based calendar view.
            val pvTime = TimePickerBuilder(this@SelectDateActivity, OnTimeSelectListener { date, v ->
                tv_year_month.text = DateUtils.getDataString(date)
                val instance = getInstance()
                instance.time = date
                cv_calendar.post(Runnable {
                    cv_calendar.scrollToCalendar(
                        instance.get(Calendar.YEAR),
                        instance.get(Calendar.MONTH) + 1,
                        instance.get(Calendar.DAY_OF_MONTH)
                    )
                })
            })
                .setRangDate(minTime, maxTime)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .build()
            pvTime.show()
        }
    }
}
