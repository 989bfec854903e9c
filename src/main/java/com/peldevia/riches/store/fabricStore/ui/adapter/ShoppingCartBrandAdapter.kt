/*
 * Binds each ProductOrder in a shopping-cart list to one cart row, filling in the image, brand,
 * specs, remark, price, stock, quantity and collect icon. Each click handler either changes the
 * item in place and passes the change to ShoppingCartClothViewModel, or starts RemarkActivity or
 * ProductDetailsActivity with a "param" extra. Quantity changes go through addSubtractCart,
 * collecting through cartsToCollect, and selection through refresh. The presenter's isDel flag
 * controls whether invalid items get their validity views switched and whether they can be
 * selected.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.widget.RsDialogManager
import com.app.util.CustomToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductOrder
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toAddNum
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.ext.toNumberString
import com.peldevia.base.ext.toSubtractNum
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ShoppingCartClothViewModel
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.ui.product.RemarkActivity

import java.io.Serializable

class ShoppingCartBrandAdapter(
    data: MutableList<ProductOrder>?,
    var presenter: ShoppingCartClothViewModel,
) : BaseQuickAdapter<ProductOrder, BaseViewHolder>(R.layout.item_shopping_cart_brand, data) {

    /**
     * Optional callback run after every selection toggle, before presenter.refresh(); when it is
     * null, no one is notified.
     */
    var onClickCartItemListener: OnClickCartItemListener? = null

    /**
     * Runs on every bind, so all listeners are created again and capture the current item and
     * holder.
     */
    override fun convert(holder: BaseViewHolder, item: ProductOrder) {
        // The holder is kept out of RecyclerView reuse, so views set only under some branches
        // (spec text, the isDel block) cannot carry over from another item.
        holder.setIsRecyclable(false)
        val viewLine = holder.getView<View>(com.app.baseProduct.R.id.view_line)
        val ivBrand = holder.getView<ImageView>(R.id.iv_brand)
        val cbCart = holder.getView<CheckBox>(R.id.cb_brand_item_shop)
        val llCb = holder.getView<LinearLayout>(R.id.ll_cb_brand)
        val ivAdd = holder.getView<ImageView>(R.id.iv_add)
        val ivSubtract = holder.getView<ImageView>(R.id.iv_subtract)
        val imageUrl = item.goods_image
        // Uses the default product image both while loading and on error, with corners rounded by
        // 6dp converted through dpF.
        ivBrand.load(imageUrl) {
            crossfade(true).placeholder(R.drawable.img_product_default)
            error(R.drawable.img_product_default)
            transformations(RoundedCornersTransformation(ivBrand.dpF(6f)))
        }
        // 设置品牌
        holder.setText(R.id.tv_title, item.brand_name)
        // 产品参数
        if (!BaseUtils.isEmptyList(item.goods_spec)) {
            // Joins the specs with a trailing space, for example ["Red", "150cm"] becomes "Red
            // 150cm ". For an empty list, tv_parameter keeps its layout text.
            val desc = StringBuilder()
            item.goods_spec?.forEach {
                desc.append(it).append(" ")
            }
            holder.setText(R.id.tv_parameter, desc.toString())
        }
        // 设置用户备注
        val tvRemark = holder.getView<TextView>(R.id.tv_remark)
        // A null remark sets the text to null, which leaves the view empty.
        tvRemark.text = item.user_remarks?.let { input -> input.toNoNullString() }
        tvRemark.clickWithTrigger {
            val intent = Intent(tvRemark.context, RemarkActivity::class.java)
            // RemarkActivity receives the whole order under the "param" key.
            intent.putExtra("param", item as Serializable)
            tvRemark.context.startActivity(intent)
        }
        // 选择状态绑定
        if (!presenter.isDel) {
            // Only runs outside delete mode; an invalid item hides its checkbox and count row and
            // shows the invalid label. In delete mode these views keep their layout defaults.
            when (item.is_invalid) {
                true -> {
                    // 无效
                    holder.setGone(R.id.cb_brand_item_shop, true)
                    holder.setGone(R.id.tv_invalid, false)
                    holder.setGone(R.id.ll_count, true)
                }
                else -> {
                    // 有效
                    holder.setGone(R.id.cb_brand_item_shop, false)
                    holder.setGone(R.id.tv_invalid, true)
                    holder.setGone(R.id.ll_count, false)
                }
            }
        }
        // Only 1 shows as checked; the click handler writes 2 for unselected.
        cbCart.isChecked = item.is_selected == 1
        // 商品编号
        holder.setText(
            R.id.tv_goods_number,
            context.getString(R.string.text_goods_number) + item.goods_number
        )
        // 价格
        if (item.is_vip == 1) {
            // vip
            val price = item.goods_price
            // The price is shown only when the user is logged in, has a grade below 4 and is not
            // price-controlled. For example, grade 3 and uncontrolled gives a money string, while
            // grade 4 gives "--". VIP rows add a "VIP价:" prefix.
            val controlled: Boolean = UserApi.getIsControlPrice()
            val textPrice: String = if (UserApi.isLogin && UserApi.getUserGrade() < 4 && !controlled) {
                price.toMoneyString()
            } else {
                "--"
            }
            holder.setText(R.id.tv_price, "VIP价:$textPrice")
        } else {
            // 非vip
            val price = item.goods_price
            val controlled: Boolean = UserApi.getIsControlPrice()
            val textPrice: String = if (UserApi.isLogin && UserApi.getUserGrade() < 4 && !controlled) {
                price.toMoneyString()
            } else {
                "--"
            }
            holder.setText(R.id.tv_price, textPrice)
        }
        // 可用库存
        holder.setText(R.id.tv_storage, item.goods_storage_str.toNoNullString())
        // 页面数量
        holder.setText(
            R.id.tv_num, item.goods_nums.toNumberString(item.reserve_decimal).toNoNullString()
        )
        // 简介
        holder.setText(R.id.tv_introduce, item.goods_describe.toNoNullString())
        // 单位
        holder.setGone(R.id.tv_unit, true)
        //是否收藏
        if (item.is_collect == 0) {
            holder.setImageResource(R.id.iv_collect, R.drawable.icon_home_collect_black)
        } else {
            holder.setImageResource(R.id.iv_collect, R.drawable.icon_home_collect_red)
        }
        //分割线，显示 / 隐藏
        if (data.size == holder.layoutPosition + 1 || data.size == 1) viewLine.visibility = View.GONE
        else viewLine.visibility = View.VISIBLE
        llCb.setOnClickListener {
            // 防止点击失效商品
            if (item.is_invalid && !presenter.isDel) return@setOnClickListener
            if (cbCart.isChecked) {
                item.is_selected = 2
                cbCart.isChecked = false
            } else {
                item.is_selected = 1
                cbCart.isChecked = true
            }
            onClickCartItemListener?.click()
            presenter.refresh()
        }
        // 数量添加
        ivAdd.setOnClickListener {
            // A cap of 0 or less means no limit. At or above the cap, only a toast is shown and
            // the count stays the same.
            if (item.maximum_purchasing>0){
                if (item.goods_nums >= item.maximum_purchasing) {
                    CustomToast.Instance().showToastCenter(
                        context, context.getString(R.string.txt_msg_product_max_buy).toString()
                    )
                    return@setOnClickListener
                }
            }
            // The new count depends on reserve_decimal. It is sent to the presenter only when
            // bag_id is non-null, but the local count and text change either way.
            item.goods_nums = item.goods_nums.toAddNum(item.reserve_decimal)
            item.bag_id?.let { presenter.addSubtractCart(it, item.goods_nums.toFloat()) }
            holder.setText(
                R.id.tv_num, item.goods_nums.toNumberString(item.reserve_decimal).toNoNullString()
            )
        }
        //数量减少
        ivSubtract.setOnClickListener {
            // At or below the minimum, the count is reset to the minimum and a toast shows it,
            // with nothing sent to the presenter. For example, with minimum 1 and count 1, the
            // count stays 1.
            if (item.goods_nums <= item.minimum_purchasing) {
                holder.setText(
                    R.id.tv_num, item.minimum_purchasing.toNumberString(item.reserve_decimal)
                )
                item.goods_nums = item.minimum_purchasing
                CustomToast.Instance().showToastCenter(
                    context,
                    context.getString(R.string.txt_buy_min_count_hint) + item.minimum_purchasing
                )
                return@setOnClickListener
            }
            // Above the minimum, this mirrors the add path: the count is lowered, sent if bag_id
            // exists, and redrawn.
            item.goods_nums = item.goods_nums.toSubtractNum(item.reserve_decimal)
            item.bag_id?.let { presenter.addSubtractCart(it, item.goods_nums.toFloat()) }
            holder.setText(
                R.id.tv_num, item.goods_nums.toNumberString(item.reserve_decimal)
            )
        }
        // 输入数量
        holder.getView<TextView>(R.id.tv_num).setOnClickListener {
            // The dialog gets the min and max bounds, the current formatted count, the decimals
            // and the unit. The confirmed value arrives as Any, and its string is parsed as a
            // Float for the presenter and as a Double for the item.
            RsDialogManager.Instance().showProductCountInputDialog(context as Activity,
                item.minimum_purchasing,item.maximum_purchasing ,
                item.goods_nums.toNumberString(item.reserve_decimal),
                item.reserve_decimal,
                item.unit_name,
                object : RsDialogManager.EventListener() {
                    override fun customListener(any: Any) {
                        holder.setText(R.id.tv_num, any.toString())
                        item.bag_id?.let { presenter.addSubtractCart(it, any.toString().toFloat()) }
                        item.goods_nums = any.toString().toDouble()
                    }

                    // Confirming needs no extra work, because customListener has already applied
                    // the value.
                    override fun sureListener() {}
                })
        }
        // 收藏产品
        holder.getView<View>(R.id.view_collect).setOnClickListener {
            // Sends 1 to collect when is_collect is 0 and 0 otherwise. The icon is not changed
            // here; it follows is_collect on the next bind.
            if (item.is_collect == 0) presenter.cartsToCollect(item.bag_id.toString(), 1)
            else presenter.cartsToCollect(item.bag_id.toString(), 0)
        }
        //产品详情
        holder.getView<View>(R.id.rl_shopping_cart).clickWithTrigger {
            // Only goods_common_id, as a string, is passed to the details screen, wrapped in a
            // form under "param".
            val form = ProductDetailsForm()
            form.goods_common_id = item.goods_common_id.toString()
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("param", form as Serializable)
            intent.putExtras(bundle)
            intent.setClass(context, ProductDetailsActivity::class.java)
            context.startActivity(intent, null)
        }
        // 消费点击事件，不触发条目点击
        holder.getView<LinearLayout>(R.id.ll_input_number).setOnClickListener {}
    }

    /**
     * The callback carries no arguments, so a receiver only learns that some selection changed and
     * must read the state from the data.
     */
    interface OnClickCartItemListener {
        fun click()
    }
}
