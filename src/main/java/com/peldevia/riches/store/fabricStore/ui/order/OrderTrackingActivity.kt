/*
 * Shows the shipment tracking for one order, using an ExpressInfoP passed in the launching intent
 * under the key "param". initView sets up the vertical list and its adapter before setData runs,
 * so the tracking entries have a place to go. setData loads the product image, fills the shipping
 * method and tracking number lines, and gives the ExpressInfoB entries to the adapter. Each row
 * shows date, time and status text.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.ExpressInfoB
import com.peldevia.base.been.ExpressInfoP
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel
import kotlinx.android.synthetic.main.activity_order_tracking.*

class OrderTrackingActivity : SimpleBaseActivity() {

    val model by viewModels<ProcessOrderViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_order_tracking
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
        immersionBar.statusBarColor(R.color.white)
        immersionBar.init()
    }

    private val orderAdapter: OrderTrackingAdapter by lazy {
        OrderTrackingAdapter()
    }

    override fun initView() {
        setTitle(R.string.txt_order_tracking)
        rv_order_tracking.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is turned off, so the list does not pass its scrolls on to a scrolling
        // parent.
        rv_order_tracking.isNestedScrollingEnabled = false
        rv_order_tracking.adapter = orderAdapter
        (intent.getSerializableExtra("param") as? ExpressInfoP)?.let {
            // A missing extra, or one of another type, gives null through as?, so setData is
            // skipped and the views keep their layout defaults.
            setData(it)
        }
    }

    private fun setData(info: ExpressInfoP) {
        iv_product.let { view ->
            view.load(info.goods_image) {
                placeholder(R.drawable.img_product_default)
                // All four corners are rounded by 5dp, which dpF converts to pixels for this view.
                transformations(
                    RoundedCornersTransformation(view.dpF(5f), view.dpF(5f), view.dpF(5f), view.dpF(5f))
                )
                // Coil waits for the view to be measured and decodes the image at that size.
                size(ViewSizeResolver(view))
            }
        }
        tv_delivery.text = String.format(getString(R.string.txt_shipping_methods), info.express_name.toNoNullString())
        tv_tracking_number.text =
            String.format(getString(R.string.txt_tracking_number), info.express_num.toNoNullString())
        // setNewData replaces any earlier entries rather than adding to them.
        orderAdapter.setNewData(info.list)
    }


    class OrderTrackingAdapter :
        BaseQuickAdapter<ExpressInfoB, BaseViewHolder>(R.layout.item_order_tracking) {

        /**
         * The last row is the one where layoutPosition + 1 equals the data size; with 3 entries,
         * only position 2 gives 3.
         */
        override fun convert(helper: BaseViewHolder, item: ExpressInfoB) {
            helper.setText(R.id.tv_order_tracking_data, item.time_data.toNoNullString())
            helper.setText(R.id.tv_order_tracking_time, item.time_time.toNoNullString())
            helper.setText(R.id.tv_order_tracking_details, item.status.toNoNullString())

            // The connecting line is hidden on the last entry
            if (helper.layoutPosition + 1 == data.size) {
                helper.setGone(R.id.view_line02, true)
            } else {
                // The line must be shown again here because a recycled view from the last row
                // would otherwise keep it hidden.
                helper.setGone(R.id.view_line02, false)
            }
        }

    }
}
