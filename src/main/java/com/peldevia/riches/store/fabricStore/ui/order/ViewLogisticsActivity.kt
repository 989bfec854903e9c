/*
 * Lists the parcels of one order: the launch parameter supplies the order number and order-info
 * id, the view model is asked for express info, and its express LiveData fills a shipped-count
 * header and a vertical list of parcels. The adapter and the request exist only when the parameter
 * is present; the header text is set on any emission either way. Each row shows goods image,
 * number, quantity, status and carrier details, and rows whose state is 1 open the tracking screen
 * with that row's data.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.app.baseProduct.util.RecycleViewDivider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.ExpressInfoP
import com.peldevia.base.been.OrderExpressInfo
import com.peldevia.base.been.ViewLogisticsForm
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel

/**
 * 查看物流界面
 */
class ViewLogisticsActivity : SimpleBaseActivity() {

    private val model: ProcessOrderViewModel by viewModels()

    /**
     * Exposes the same viewModels() instance that initView calls and observes.
     */
    override fun getViewModel(): BaseViewModel = model

    var adapter: ViewLogisticsAdapter? = null

    private var viewLogisticsForm: ViewLogisticsForm? = null

    /**
     * Runs after the base setup, painting the status bar white and fitting content to the system
     * windows.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun initView() {
        viewLogisticsForm = getParam<Any?>() as ViewLogisticsForm?
        setTitle(R.string.txt_order_logistics)
        val rvViewLogistics = findViewById<RecyclerView>(R.id.rv_view_logistics)
        rvViewLogistics.layoutManager = LinearLayoutManager(activity)
        // dimen_10 is resolved to pixels and truncated to an int, then used as the divider
        // thickness drawn between rows in colour F2F2F2.
        val dp10 = resources.getDimension(R.dimen.dimen_10).toInt()
        rvViewLogistics.addItemDecoration(
            RecycleViewDivider(
                this,
                LinearLayoutManager.HORIZONTAL,
                dp10,
                ContextCompat.getColor(this, R.color.color_F2F2F2)
            )
        )
        // The request is keyed by the form's order_no and order_info_id; with no form nothing is
        // requested here and no adapter is attached.
        viewLogisticsForm?.let { viewLogisticsParam ->
            adapter = ViewLogisticsAdapter()
            findViewById<RecyclerView>(R.id.rv_view_logistics).adapter = adapter
            model.onExpressInfo(viewLogisticsParam.order_no, viewLogisticsParam.order_info_id)
        }
        // Each emission sets order before setNewData, so rows bound during that call already read
        // this emission's deliver_num; the header puts deliver_num before the resource text, e.g.
        // 3 gives "3" followed by the shipped-count wording.
        model.express.observe(this) {
            findViewById<TextView>(R.id.tv_send_count).text =
                "${it.deliver_num}" + getResString(R.string.txt_send_count_logistics)
            adapter?.order = it
            adapter?.setNewData(it.result?.toMutableList())
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_view_logistics

    inner class ViewLogisticsAdapter :
        BaseQuickAdapter<ExpressInfoP, BaseViewHolder>(R.layout.item_view_logistics) {
        /**
         * Latest order-level express info, shared by every row so each prints the same order-wide
         * total.
         */
        var order: OrderExpressInfo? = null
        override fun convert(helper: BaseViewHolder, item: ExpressInfoP) {
            val goodsImage = helper.getView<ImageView>(R.id.iv_logistics_goods)
            Coil.imageLoader(goodsImage.context).enqueue(
                ImageRequest.Builder(goodsImage.context)
                    .data(item.goods_image)
                    .target(goodsImage)
                    .placeholder(R.drawable.img_pic_default)
                    .transformations(
                        RoundedCornersTransformation(
                            goodsImage.dpF(5f),
                            goodsImage.dpF(5f),
                            goodsImage.dpF(5f),
                            goodsImage.dpF(5f)
                        )
                    )
                    .size(ViewSizeResolver(goodsImage))
                    .build()
            )
            // Labels are Chinese literals for goods number and quantity; unit_name is appended
            // directly after the count, and goods_nums is turned into a String before
            // toNoNullString, e.g. 12 with unit "m" reads 12m.
            helper.setText(R.id.tv_snuber, "货号:${item.goods_number.toNoNullString()}")
                .setText(R.id.tv_num, "数量:${item.goods_nums.toNoNullString()}${item.unit_name}")
                .setText(R.id.tv_logistics_state, item.status_text.toNoNullString())
                .setText(R.id.tv_logistics_state_details, item.express_text.toNoNullString())
                .setText(
                    R.id.tv_logistics_no,
                    item.express_name.toNoNullString() + ":" + item.express_num.toNoNullString()
                )
                .setText(
                    R.id.tv_logistics_goods_count,
                    item.goods_nums.toString().toNoNullString() + item.unit_name
                )
                .setText(R.id.tv_logistics_all_count, """共${order?.deliver_num}件商品""")
            // The listener is set again on each bind; taps do nothing unless the row's state is 1,
            // in which case the ExpressInfoP item is passed to OrderTrackingActivity.
            helper.itemView.setOnClickListener {
                if (item.state == 1) {
                    goTo(OrderTrackingActivity::class.java, item)
                }
            }
        }
    }
}
