/*
 * Binds each ordered goods entry of an order detail screen to item_order_detail_brand: the image,
 * rating, price, quantity, spec text and remark, plus up to three action buttons and a refund
 * status label. Order-wide flags come from the presenter (integral_exchange, order_type, isMore),
 * and per-item single_status and afterSales_status decide which buttons show and what they say.
 * The three button ids are registered as child-click views, so taps reach the host's child-click
 * listener. The constructor's group_type, read on every bind, switches three text views to show
 * different content and styling.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.OderGoodsList
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.OrderDetailViewModel

/**
 * presenter may be null; every presenter check below then takes its non-matching branch.
 * group_type is a var and is read again on each convert call.
 */
class OrderDetailBrandAdapter(
    data: MutableList<OderGoodsList>,
    val presenter: OrderDetailViewModel?,
    var group_type: Int?
) :
    BaseQuickAdapter<OderGoodsList, BaseViewHolder>(
        R.layout.item_order_detail_brand,
        data
    ) {

    /**
     * With these ids registered, taps on the three buttons are delivered as child clicks, separate
     * from whole-row item clicks.
     */
    init {
        addChildClickViewIds(R.id.tv_details_btn_01)
        addChildClickViewIds(R.id.tv_details_btn_02)
        addChildClickViewIds(R.id.tv_details_btn_03)
    }

    override fun convert(helper: BaseViewHolder, item: OderGoodsList) {
        // Holders are never reused for another position, so the styles, visibility and texts set
        // only in some branches below cannot carry over into another item's row.
        helper.setIsRecyclable(false)
        val product_img_01 = helper.getView<ImageView>(R.id.iv_product_img_01)
        // Coil shows img_pic_default while loading and also when the URL is null or the load
        // fails. It rounds all four corners by 5dp and sizes the request to the ImageView's
        // measured size.
        product_img_01.load(item?.goods_image) {
            placeholder(R.drawable.img_pic_default)
            error(R.drawable.img_pic_default)
            transformations(
                RoundedCornersTransformation(
                    product_img_01.dpF(5f),
                    product_img_01.dpF(5f),
                    product_img_01.dpF(5f),
                    product_img_01.dpF(5f)
                )
            )
            size(ViewSizeResolver(product_img_01))
        }
        item?.let { helper.getView<RatingBar>(R.id.rating_bar).rating = it.appraise_star.toFloat() }
        // In integral mode tv_goods_prompt is shown (setGone false means visible). The price is
        // formatted by toNumberString(0) and followed by a space and the txt_integral text.
        if (presenter?.integral_exchange == 1) {
            helper.setGone(R.id.tv_goods_prompt, false)
            helper.setText(
                R.id.tv_product_prices_01,
                "${item?.goods_price.toNumberString(0).toNoNullString()} " + context.getString(R.string.txt_integral)
            )
        } else {
            // Outside integral mode the prompt is hidden. The money price shows only when the user
            // is logged in, has a grade below 4 and control price is off. Otherwise the text is
            // "--"; for example, a logged-in grade-4 user sees "--".
            helper.setGone(R.id.tv_goods_prompt, true)
            val price01 = item?.goods_price
            val isControlPrice = UserApi.getIsControlPrice()
            helper.setText(
                R.id.tv_product_prices_01,
                if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !isControlPrice) price01.toMoneyString() else "--"
            )
        }
        // tv_working is visible only when order_type is 2, so it is hidden when presenter is null.
        helper.setGone(
            R.id.tv_working,
            presenter?.order_type != 2
        )
        helper.setText(
            R.id.tv_brand_name_02,
            item?.brand_name.toNoNullString()
        )
        // The quantity is "×", then goods_nums formatted by toNumberString with reserve_decimal,
        // then a space and unit_name.
        helper.setText(
            R.id.tv_product_count_01,
            "×" + item?.goods_nums.toNumberString(item?.reserve_decimal!!) + " " + item?.unit_name
        )
        helper.setText(
            R.id.tv_product_describe_name_01,
            item?.goods_describe.toNoNullString()
        )
        // Joins every spec as "name:value " in list order. Two specs A=1 and B=2 give "A:1 B:2 ",
        // and a null or empty list gives an empty string.
        val stringBuffer = StringBuffer()
        item?.goods_spec?.let {
            for (goodsSpec in it) {
                stringBuffer.append(goodsSpec.name).append(":").append(goodsSpec.value).append(" ")
            }
        }

        helper.setText(R.id.tv_attribution_list, "${stringBuffer.toString().toNoNullString()}")
        helper.setText(R.id.tv_order_details_product_number_01, context.getString(R.string.text_goods_number) + "${item?.goods_number}")
        // The remark view is written only for a non-null remark; otherwise it keeps its inflated
        // text.
        if (item?.user_remarks != null) {
            helper.setText(R.id.tv_order_details_product_number_06, item?.user_remarks.toNoNullString())
        }
        // In group mode the describe view shows brand_name, the brand view shows a delivery_cycle
        // label and tv_freight shows a group_buying_end_at label. In each view setTextAppearance
        // runs before setTextColor, so the explicit color replaces any color the style sets.
        if(this.group_type!= null && this.group_type == 1){
            val tvGoodsDescribe = helper.getView<TextView>(R.id.tv_product_describe_name_01)
            tvGoodsDescribe.setTextAppearance(tvGoodsDescribe.context, R.style.fontFamilyNormal)
            tvGoodsDescribe.text = item?.brand_name.toNoNullString()
            tvGoodsDescribe.setTextColor(
                ContextCompat.getColor(
                    tvGoodsDescribe.context,
                    R.color.color_191919
                )
            )
            val tvBrandName = helper.getView<TextView>(R.id.tv_brand_name_02)
            tvBrandName.setTextAppearance(tvBrandName.context, R.style.fontFamilyNormal)
            tvBrandName.text = "交货周期:${item?.delivery_cycle}"
            tvBrandName.setTextColor(
                ContextCompat.getColor(
                    tvBrandName.context,
                    R.color.black
                )
            )
            val tvFreight = helper.getView<TextView>(R.id.tv_freight)
            tvFreight.setTextAppearance(tvFreight.context, R.style.fontFamilyMedium)
            tvFreight.text = "活动结束时间:${item?.group_buying_end_at}"
            tvFreight.setTextColor(
                ContextCompat.getColor(
                    tvFreight.context,
                    R.color.color_3E6DC1
                )
            )
        }else{
            // freight_type 1 selects txt_express_pay_1. Any other value, including null, selects
            // txt_express_pay_2.
            val freight_type = item?.freight_type == 1
            if(freight_type){
                helper.setText(R.id.tv_freight, R.string.txt_express_pay_1)
            }else{
                helper.setText(R.id.tv_freight, R.string.txt_express_pay_2)
            }
        }
        // The button bar ll_details_btn is visible only while presenter.isMore is true.
        val ismore = presenter?.isMore
        if (ismore!!) helper.setGone(R.id.ll_details_btn, false) else helper.setGone(
            R.id.ll_details_btn,
            true
        )
        // For any order_type other than 1, including a null presenter, only btn_01 shows, labelled
        // repurchase. The return skips all status handling, so tv_refund is never written.
        if (presenter?.order_type != 1) {
            helper.setGone(R.id.tv_details_btn_01, false)
            helper.setGone(R.id.tv_details_btn_02, true)
            helper.setGone(R.id.tv_details_btn_03, true)
            helper.setText(R.id.tv_details_btn_01, context.getString(R.string.txt_repurchase))
            return
        }
        // With afterSales_status 0 the refund label is cleared and the buttons follow
        // single_status.
        if (item?.afterSales_status == 0) {
            helper.setText(R.id.tv_refund, "")
            when (item?.single_status) {
                // btn_01 is hidden, btn_02 shows repurchase and btn_03 shows reminder_shipment.
                10 -> {
                    helper.setGone(R.id.tv_details_btn_02, false)
                    helper.setGone(R.id.tv_details_btn_03, false)
                    helper.setGone(R.id.tv_details_btn_01, true)
                    helper.setText(R.id.tv_details_btn_01, context.getString(R.string.txt_apply_refund))
                    helper.setText(
                        R.id.tv_details_btn_02,
                        context.getString(R.string.txt_repurchase)
                    )
                    helper.setText(
                        R.id.tv_details_btn_03,
                        context.getString(R.string.txt_reminder_shipment)
                    )
                }
                // btn_01 shows repurchase, btn_02 shows confirm_receipt and btn_03 is hidden.
                20 -> {
                    helper.setGone(R.id.tv_details_btn_01, false)
                    helper.setGone(R.id.tv_details_btn_02, false)
                    helper.setText(
                        R.id.tv_details_btn_01,
                        context.getString(R.string.txt_repurchase)
                    )
                    helper.setText(
                        R.id.tv_details_btn_02,
                        context.getString(R.string.txt_confirm_receipt)
                    )
                    helper.setGone(R.id.tv_details_btn_03, true)
                }
                // All three buttons show: apply_refund, repurchase and evaluate.
                30 -> {
                    helper.setGone(R.id.tv_details_btn_01, false)
                    helper.setGone(R.id.tv_details_btn_02, false)
                    helper.setGone(R.id.tv_details_btn_03, false)
                    helper.setText(
                        R.id.tv_details_btn_02,
                        context.getString(R.string.txt_repurchase)
                    )
                    helper.setText(
                        R.id.tv_details_btn_01,
                        context.getString(R.string.txt_apply_refund)
                    )
                    helper.setText(R.id.tv_details_btn_03, context.getString(R.string.txt_evaluate))
                }
                // btn_01 shows apply_refund, btn_02 shows repurchase and btn_03 is hidden.
                40 -> {
                    helper.setGone(R.id.tv_details_btn_01, false)
                    helper.setGone(R.id.tv_details_btn_02, false)
                    helper.setGone(R.id.tv_details_btn_03, true)
                    helper.setText(
                        R.id.tv_details_btn_01, context.getString(
                            R.string.txt_apply_refund
                        )
                    )
                    helper.setText(R.id.tv_details_btn_02, context.getString(R.string.txt_repurchase))
                }
                // Only btn_01 shows, labelled repurchase.
                50 -> {
                    helper.setGone(R.id.tv_details_btn_02, true)
                    helper.setGone(R.id.tv_details_btn_03, true)
                    helper.setGone(R.id.tv_details_btn_01, false)
                    helper.setText(
                        R.id.tv_details_btn_01,
                        context.getString(
                            R.string.txt_repurchase
                        )
                    )

                }
                else -> {
                    // For any other single_status value all three buttons are hidden.
                    helper.setGone(R.id.tv_details_btn_01, true)
                    helper.setGone(R.id.tv_details_btn_02, true)
                    helper.setGone(R.id.tv_details_btn_03, true)
                }
            }
        } else {
            // Any non-zero afterSales_status lands here, and btn_01 is hidden in every case.
            // Status 10 shows only refund_cause and the refunding label. Status 20 shows
            // refund_cause with repurchase and the successful label. Status 30 shows refund_cause
            // with reason_for_rejection and the dismissal label. Any other value hides all buttons
            // and clears the label.
            when (item?.afterSales_status) {
                10 -> {
                    helper.setText(R.id.tv_details_btn_03, context.getString(R.string.txt_refund_cause))
                    helper.setGone(R.id.tv_details_btn_01, true)
                    helper.setGone(R.id.tv_details_btn_02, true)
                    helper.setGone(R.id.tv_details_btn_03, false)
                    helper.setText(R.id.tv_refund, context.getString(R.string.txt_refunding))
                }
                20 -> {
                    helper.setText(R.id.tv_details_btn_02, context.getString(R.string.txt_refund_cause))
                    helper.setText(R.id.tv_details_btn_03, context.getString(R.string.txt_repurchase))
                    helper.setGone(R.id.tv_details_btn_01, true)
                    helper.setGone(R.id.tv_details_btn_02, false)
                    helper.setGone(R.id.tv_details_btn_03, false)
                    helper.setText(R.id.tv_refund,context.getString(R.string.txt_refund_successful))
                }
                30 -> {
                    helper.setText(R.id.tv_details_btn_02, context.getString(R.string.txt_refund_cause))
                    helper.setText(R.id.tv_details_btn_03, context.getString(R.string.txt_reason_for_rejection))
                    helper.setGone(R.id.tv_details_btn_01, true)
                    helper.setGone(R.id.tv_details_btn_02, false)
                    helper.setGone(R.id.tv_details_btn_03, false)
                    helper.setText(R.id.tv_refund, context.getString(R.string.txt_refund_dismissal))
                }
                else -> {
                    helper.setGone(R.id.tv_details_btn_01, true)
                    helper.setGone(R.id.tv_details_btn_02, true)
                    helper.setGone(R.id.tv_details_btn_03, true)
                    helper.setText(R.id.tv_refund, "")
                }
            }
        }
    }
}
