/*
 * Binds one order's goods into product rows, using the goods_list of the given BrandListP as the
 * adapter's data. Each row shows an image with rounded corners, the brand, a description, the spec
 * pairs, the article number, a price, the quantity with its unit and an optional remark. The order
 * status is checked once when the adapter is built and sets whether per-item status text appears.
 * The public fields integral_exchange and order_type are read on every bind, so changes to them
 * apply to rows bound afterwards.
 */
package com.peldevia.riches.store.fabricStore.adapter

import android.widget.ImageView

import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.BrandListP
import com.peldevia.base.been.OderGoodsList
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNumberString
import com.peldevia.riches.store.R

open class ProductAdapter(val order: BrandListP,private val orderStatus:Int?=null): BaseQuickAdapter<OderGoodsList, BaseViewHolder>(R.layout.item_my_order_product, order.goods_list){
    /**
     * Set only in init, so the status column is fixed for the life of the adapter.
     */
    private var flag = false
    /**
     * A value of 1 switches rows to a points price and hides the money price field.
     */
    var integral_exchange = 0
    /**
     * Only the value 2 shows the tv_working view.
     */
    var order_type = 1

    init {
        // Statuses 0, 2, 4, 6, 7 and 9 show each item's own status text; a null status or any
        // other value hides it.
        if (orderStatus==0||orderStatus==2||orderStatus==4||orderStatus==6||orderStatus==7||orderStatus==9) {
            flag = true
        }
    }

    override fun convert(holder: BaseViewHolder, item: OderGoodsList) {
        if (flag) {
            holder.setText(R.id.tv_status, item.single_status_text)
            holder.setGone(R.id.tv_status, false)
        }else{
            holder.setGone(R.id.tv_status, true)
        }

        val view: ImageView = holder.getView(R.id.iv_product_good)
        view.load(item.goods_image) {
            placeholder(R.drawable.img_product_default)
            error(R.drawable.img_product_default)
            // Sizes the image request from the target view's own dimensions, and all four corners
            // get the same 5dp radius.
            size(ViewSizeResolver(view))
            transformations(
                RoundedCornersTransformation(
                    view.dpF(5F),
                    view.dpF(5F),
                    view.dpF(5F),
                    view.dpF(5F)
                )
            )
        }
        holder.setText(R.id.tv_brand, item.brand_name)
        holder.setText(R.id.tv_name, item.goods_describe)
        val guiGeSB = StringBuilder()
        // A null spec list is skipped. Each pair adds "name:value " with a trailing space, so two
        // pairs give "Color:Red Size:M ".
        item.goods_spec?.let {
            for (guiGe in it) {
                guiGeSB.append(guiGe.name).append(":").append(guiGe.value).append(" ")
            }
        }
        // An empty builder means no spec pairs, so the size row is hidden, not shown blank.
        if (guiGeSB.isNotEmpty()) {
            holder.setGone(R.id.tv_size, false)
            holder.setText(R.id.tv_size, guiGeSB.toString())
        } else {
            holder.setGone(R.id.tv_size, true)
        }
        holder.setText(
            R.id.tv_article_number,
            context.getString(R.string.txt_order_article_number) + item.goods_number + " "
        )
        if (integral_exchange ==1){
            holder.setGone(R.id.ll_integral_price, false)
            // Passes 0 to toNumberString for the points amount and adds the localized points
            // label.
            holder.setText(R.id.tv_integral_price,  "${item.goods_price.toNumberString(0)} ${context.getString(R.string.txt_integral)}")
        }else{
            holder.setGone(R.id.ll_integral_price, true)
            val price = item.goods_price
            val isControlPrice = UserApi.getIsControlPrice()
            // The real price appears only when the user is logged in, their grade is below 4 and
            // price control is off; in every other case the text is "--".
            val priceText =if (UserApi.isLogin() && (UserApi.getUserGrade() < 4) && (!isControlPrice)) {
                price.toMoneyString()
            } else {
                "--"
            }
            holder.setText(R.id.tv_price, priceText)
        }
        // Quantity and unit are joined with no space, for example 3 and "pcs" give "x 3pcs".
        holder.setText(R.id.tv_num, "x " + item.goods_nums + item.unit_name)

        holder.setGone(R.id.tv_working, order_type !=2)

        // A null or empty remark hides the remark row; otherwise the row is shown with the remark
        // text.
        if (item.user_remarks.isNullOrEmpty()){
            holder.setGone(R.id.ll_remark, true)
        }else{
            holder.setGone(R.id.ll_remark, false)
            holder.setText(R.id.tv_remark,item.user_remarks)
        }
    }

}
