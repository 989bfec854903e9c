/*
 * Handles each tick of a group-buy countdown. While time remains, it turns it into day, hour,
 * minute and second strings and posts them to the activity's timer views. Once time has run out,
 * it tells the activity the group has ended.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import android.widget.TextView
import com.peldevia.base.been.Product
import com.peldevia.base.ext.getDateBeen
import com.peldevia.riches.store.R

class CountdownTickAction(private val product: Product, private val activity: ProductDetailsActivity) :
    (Long) -> Unit {
    override fun invoke(position: Long) {
        // Time left is active_time minus the tick, scaled by 1000, so 90 at tick 30 gives 60000; a
        // null active_time throws.
        val second: Long = (product.active_time!! - position) * 1000

        if (second >= 0) {
            val dateBeen = second.getDateBeen()

            val textView = activity.findViewById<TextView?>(R.id.tv_day)
            textView?.post {
                // The views are looked up again inside post because they may be gone by the time
                // it runs.
                if (activity.findViewById<TextView>(R.id.tv_day) == null) return@post

                activity.findViewById<TextView>(R.id.tv_day).text = dateBeen.dayString
                activity.findViewById<TextView>(R.id.tv_hour).text = dateBeen.hourString
                activity.findViewById<TextView>(R.id.tv_minute).text = dateBeen.minutesString
                activity.findViewById<TextView>(R.id.tv_second).text = dateBeen.secondsString
            }
        } else {
            // Reached only after the tick passes active_time; a tick equal to it still shows zero.
            activity.onGroupEnd()
        }
    }
}
