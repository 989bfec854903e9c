/*
 * Dialog callbacks for ConfirmOrderActivity: confirming runs the supplied block, while cancelling
 * resets each goods entry to its second express option, pushes that choice into the activity's
 * adapter and then recomputes the express price.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.widget.TextView

import com.app.baseProduct.widget.RsDialogManager
import com.peldevia.base.been.OderGoodsList
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R

class AlterMessageListener(private val block: () -> Unit, private val array: ArrayList<OderGoodsList>, private val activity: ConfirmOrderActivity) :RsDialogManager.EventListener(){
    //确认，执行回调
    override fun sureListener() {
        block()
    }

    override fun cancelListener() {
        array.forEach {
            // express must hold at least two entries, or indexing throws
            // IndexOutOfBoundsException.
            it.expressVo = it.express[1]
            // type为1时，同步适配器的快递方式并显示其名称
            if (activity.productOrderAdapter?.type == 1) {
                activity.productOrderAdapter?.expressVo  = it.expressVo
                activity.findViewById<TextView>(R.id.tv_ex_name).text = toNoNullString(activity.productOrderAdapter?.expressVo?.name)
            } else {
                activity.productOrderAdapter?.notifyDataSetChanged()
            }

        }
        // Runs once, after every item has been reset, so the price reflects all new choices.
        activity.apply {
            onExpressPrice()
        }

    }
}
