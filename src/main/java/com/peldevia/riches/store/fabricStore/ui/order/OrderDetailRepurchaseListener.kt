/*
 * Handles the confirm button of a repurchase dialog on the order detail screen. It opens
 * ConfirmOrderActivity only when the order's status is 2.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import com.app.baseProduct.widget.RsDialogManager
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.OderInventory

class OrderDetailRepurchaseListener(
    private val oderInventory: OderInventory,
    private val pos:Int,
    private val activity: OrderDetailActivity)
    :RsDialogManager.EventListener() {
    override fun sureListener() {
        if(oderInventory.status==2){
            // A pos of -1 reorders the whole goodsList from the activity's view model. Any other
            // pos passes only that line's goods_id and goods_nums.
            if(pos==-1){
                activity.goTo(
                    ConfirmOrderActivity::class.java, ConfirmOrder(null, null, null, activity.getViewModel().goodsList))

            }else{
                val smail = activity.getViewModel().goodsList?.get(pos)?.goods_id
                val numm = activity.getViewModel().goodsList?.get(pos)?.goods_nums
                activity.goTo(
                    ConfirmOrderActivity::class.java, ConfirmOrder(smail, numm, null, null))


            }


        }
    }
}
