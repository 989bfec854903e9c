/*
 * Builds a detail screen for one sub-order from the BatchOrder passed in as the screen parameter.
 * initView fills the product header from that order, picks the title and heading by order.type,
 * then observes ProcessOrderViewModel.onContentType for that type and combination id and fills the
 * cause text, refund amount and lists from each value it emits. Three inner adapters render the
 * rows: ItemAdapter for reason entries with a coloured detail and price, RepairAdapter for repair
 * entries that takes its type label from the stored order, and ImageAdapter for a three-column
 * image grid that opens a full-screen viewer. Amounts appear only for a logged-in user with
 * userGrade below 4 and price control off; everyone else sees "--".
 */
package com.peldevia.riches.store.fabricStore.ui.look

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.app.baseProduct.util.RecycleViewDivider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.BatchOrder
import com.peldevia.base.been.ImageItem
import com.peldevia.base.been.ReasonItem
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.dpI
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.widget.PopImageLoader
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel
import kotlinx.android.synthetic.main.look_activity_refund_detail.*

class LookRefundDetailActivity : SimpleBaseActivity() {

    override fun getLayoutId(): Int = R.layout.look_activity_refund_detail

    val model: ProcessOrderViewModel by viewModels()
    // The base activity gets the view model through this override, so the same
    // ProcessOrderViewModel instance backs the observer in initView.
    override fun getViewModel(): BaseViewModel = model

    // Set in initView only when a BatchOrder parameter is present. RepairAdapter reads is_look and
    // is_three from it, so a null order leaves every repair row on the default type label.
    var order: BatchOrder? = null

    override fun initView() {
        // A missing or null parameter gives null, and the whole screen stays at its layout
        // defaults; a non-null parameter of another type makes the cast throw ClassCastException.
        val batchOrder = getParam<Any?>() as BatchOrder?
        batchOrder?.let {
            order = batchOrder
            tv_refund_details_number.text = "子订单编号:" + batchOrder.combination_number
            tv_factory.text = batchOrder.factory_name.toString()
            tv_number.text = "x " + batchOrder.quantity
            tv_name.text = "品类:" + batchOrder.category_name

            if (batchOrder.is_look == 1) {
                val group_name = batchOrder.group_name
                group_name?.let {
                    // Group name is split at its last '-' into product and category
                    val index = group_name.lastIndexOf("-")
                    tv_name.text = "品类:"+group_name.substring(index + 1, group_name.length)
                    // maxOf keeps the end index at 0 when there is no '-'. Then index is -1, the
                    // category is the whole name and the product text is empty. With "A-B-C",
                    // index is 3, the category is "C" and the product is "A-B".
                    tv_product.text = group_name.substring(0, maxOf(index, 0)).toString()
                }
            } else {
                // Replaces the category_name text set above, so non-look orders show group_name
                // instead; a null group_name is concatenated as "null".
                tv_name.text = "品类:" + batchOrder.group_name
            }

            iv_product.load(batchOrder.image) {
                placeholder(R.drawable.img_product_default)
                transformations(
                    RoundedCornersTransformation(
                        iv_product.dpF(5f), iv_product.dpF(5f),
                        iv_product.dpF(5f), iv_product.dpF(5f)
                    )
                )
                size(ViewSizeResolver(iv_product))
            }
            // Starts from the type2 label. is_look takes precedence over is_three, and because the
            // is_three branch sets the same string as the default, only is_look == 1 changes what
            // is shown.
            tv_type.text = this.getString(R.string.txt_look_type2)
            if (batchOrder.is_look == 1) {
                tv_type.text = this.getString(R.string.txt_look_type1)
            } else if (batchOrder.is_three == 1) {
                tv_type.text = this.getString(R.string.txt_look_type2)
            }

            val time = batchOrder.created_time
            // The date row is written only when created_time is non-null; otherwise the layout
            // text stays.
            time?.let{
                tv_date.text = "订单日期:" + time.toNoNullString()
            }

            // type picks the title and heading. Type 3 shows user_remarks at once, but the
            // observer below overwrites the cause with vo.reason. Type 6 hides the header product,
            // the order number, the separators and the cause block, because each repair item
            // brings its own product row. Any other value leaves the layout defaults.
            when (batchOrder.type) {
                1 -> {
                    setTitle(R.string.txt_refund_cause)
                    tv_refund_details_title.text = "退款说明"
                }
                2 -> {
                    setTitle(R.string.txt_refund_dismissal_cause)
                    tv_refund_details_title.text = getResString(R.string.txt_refund_dismissal_cause_explain)
                }
                3 -> {
                    setTitle(R.string.txt_look_remark)
                    tv_refund_details_title.text = getResString(R.string.txt_remark)
                    tv_refund_details_cause.text = batchOrder.user_remarks
                }
                4 -> {
                    setTitle(R.string.txt_abnormal_cause)
                    tv_refund_details_title.text = ""
                }
                5 -> {
                    setTitle(R.string.txt_cancel_cause)
                    tv_refund_details_title.text = ""
                }
                6 -> {
                    setTitle(R.string.txt_repair_cause)
                    tv_refund_details_title.text = ""
                    in_product.setGone()
                    tv_refund_details_number.setGone()
                    view0.setGone()
                    view1.setGone()
                    tv_refund_details_title.setGone()
                    view.setGone()
                    tv_refund_details_cause.setGone()
                }
            }
            // The blocks below all use rv_data and run in a fixed order: media, then category,
            // then content. When several are present, the last one to set rv_data's adapter is the
            // one shown.
            model.onContentType(batchOrder.type, batchOrder.combination_id).observe(this){ vo ->
                tv_refund_details_cause.text = vo.reason
                // The amount is written only when it is positive; at zero or below, the text from
                // the layout stays.
                if(vo.refund_count>0){
                    val isControlPrice = UserApi.getIsControlPrice()
                    tv_return_price.text = "退款金额:" +
                            (if (UserApi.isLogin() && UserApi.userGrade < 4 && !isControlPrice) vo.refund_count.toMoneyString() else "--")
                }
                vo.media?.let {
                    // Sets the image grid first, so that a category list or content list later in
                    // this observer can replace it in rv_data.
                    val adapter = ImageAdapter()
                    rv_data.adapter = adapter
                    rv_data.layoutManager = GridLayoutManager(this, 3)
                    adapter.setNewData(vo.media)
                }
                vo.category?.let {
                    // For repair orders the category list goes into rv_list and rv_data is hidden,
                    // including any image grid set just above.
                    if(batchOrder.type==6){
                        rv_list.setVisibility()
                        rv_data.setGone()
                        rv_list.layoutManager = LinearLayoutManager(this)
                        val adapter = RepairAdapter()
                        rv_list.adapter = adapter
                        adapter.setNewData(vo.category)
                        rv_list.addItemDecoration(
                            RecycleViewDivider(this,
                            0,
                                rv_data.dpI(6f),
                            ContextCompat.getColor(this, R.color.color_F2F2F2),true))
                    }else{
                        // For other types the category reason list replaces the image grid in
                        // rv_data, switching it to a linear layout.
                        rv_data.layoutManager = LinearLayoutManager(this)
                        val adapter = ItemAdapter()
                        rv_data.adapter = adapter
                        adapter.setNewData(vo.category)
                    }
                }
                vo.content?.let {
                    // Content hides the heading and cause block and takes over rv_data last, so it
                    // wins over both media and category.
                    tv_refund_details_title.setGone()
                    tv_refund_details_cause.setGone()
                    view.setGone()
                    val adapter = ItemAdapter()
                    rv_data.layoutManager = LinearLayoutManager(this)
                    rv_data.adapter = adapter
                    adapter.setNewData(vo.content )
                    rv_data.addItemDecoration(
                        RecycleViewDivider(this,
                            0,
                            rv_data.dpI(1f),
                            ContextCompat.getColor(this, R.color.color_F6F6F6)))
                }
            }
        }

    }


    inner class ItemAdapter :
        BaseQuickAdapter<ReasonItem, BaseViewHolder>(R.layout.look_item_reason) {
        /**
         * Builds "title:detail" and colours only the detail. For title "Size" and detail "Too
         * small", start is 5 and the span covers indexes 5 to 14. A null title or detail is
         * appended as "null".
         */
        override fun convert(helper: BaseViewHolder, item: ReasonItem) {
            helper.setText(R.id.tv_date, item.time.toNoNullString())
            val title = StringBuilder()
            title.append(item.title)
            title.append(":")
            val start = title.length
            title.append(item.detail)
            val text = SpannableString(title.toString())
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context,
                        R.color.color_3E6DC1)), start,
                    title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            helper.setText(R.id.tv_number, text)

            // The price line appears only when refund_price is positive. Otherwise it is cleared
            // to "", so a recycled row does not keep a price from an earlier item.
            if(item.refund_price>0){
                val price = StringBuilder()
                price.append("返单实付:")
                // priceStart marks the end of the label, so only the amount or "--" gets the
                // colour span.
                val priceStart = price.length
                val isControlPrice = UserApi.getIsControlPrice()
                price.append(
                    if (UserApi.isLogin() && UserApi.userGrade < 4 && !isControlPrice) item.refund_price.toMoneyString() else "--"
                )
                val str = SpannableString(price.toString())
                str.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context,
                            R.color.color_3E6DC1)), priceStart,
                    price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                helper.setText(
                    R.id.tv_price, str
                )
            } else {
                helper.setText(R.id.tv_price, "")
            }
        }
    }

    inner class RepairAdapter :
        BaseQuickAdapter<ReasonItem, BaseViewHolder>(R.layout.look_item_repair_reason) {
        /**
         * Fills a repair row from the item itself, except for the type label, which comes from the
         * activity's order and so is the same on every row.
         */
        override fun convert(helper: BaseViewHolder, item: ReasonItem) {
            helper.setText(R.id.tv_order_sn, "子订单编号："+item.combination_number)
            helper.setText(R.id.tv_refund_cause, item.reason.toNoNullString().toString())
            helper.setText(R.id.tv_number, "品类:" + item.category_name.toNoNullString())
            helper.setText(R.id.tv_quantity, "x " + item.quantity.toNoNullString())
            helper.setText(R.id.tv_factory, item.factory_name.toNoNullString().toString())
            helper.setText(R.id.tv_date, "订单日期:" + item.created_at.toNoNullString())
            // The type view id comes from com.app.baseProduct.R rather than this module's R; both
            // must resolve to the view in look_item_repair_reason.
            helper.setText(com.app.baseProduct.R.id.tv_type, R.string.txt_look_type2)
            if(order?.is_look==1){
                helper.setText(com.app.baseProduct.R.id.tv_type, R.string.txt_look_type1)
            }else if(order?.is_three==1){
                helper.setText(com.app.baseProduct.R.id.tv_type, R.string.txt_look_type2)
            }
            val image = helper.getView<ImageView>(R.id.iv_product)
            image.load(item.image) {
                placeholder(R.drawable.img_product_default)
                transformations(
                    RoundedCornersTransformation(
                        image.dpF(5f), image.dpF(5f),
                        image.dpF(5f), image.dpF(5f)
                    )
                )
                size(ViewSizeResolver(image))
            }
        }
    }

    inner class ImageAdapter :
        BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_grid_image) {
        /**
         * Loads each grid image with the default drawable as both placeholder and error image,
         * rounded to 5dp corners and sized to the view.
         */
        override fun convert(helper: BaseViewHolder, item: ImageItem) {
            val image = helper.getView<ImageView>(R.id.iv_image)
            image.load(item.url) {
                placeholder(R.drawable.img_product_default)
                error(R.drawable.img_product_default)
                transformations(
                    RoundedCornersTransformation(
                        image.dpF(5f), image.dpF(5f),
                        image.dpF(5f), image.dpF(5f)
                    )
                )
                size(ViewSizeResolver(image))
            }
            // A tap opens the XPopup image viewer over the adapter's whole data list, starting at
            // this row's adapterPosition, with the save button turned off.
            helper.getView<ImageView>(R.id.iv_image).setOnClickListener {
                XPopup.Builder(context)
                    .asImageViewer(null, helper.adapterPosition, data as List<Any>, null, PopImageLoader())
                    .isShowSaveButton(false).show()
            }
        }
    }
}
