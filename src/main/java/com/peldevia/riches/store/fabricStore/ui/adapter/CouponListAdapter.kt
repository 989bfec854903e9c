/*
 * Binds CouponP items to coupon cards showing amount, rule, validity range, a source tag and a
 * status label. The constructor's type fixes the status label for the whole list, and clicks on
 * tv_use are reported through BaseQuickAdapter's child-click listener.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.been.CouponP
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R

/**
 * type selects the label for every row: 0 for already used, 1 for go use, and any other value for
 * expired.
 */
class CouponListAdapter(data: MutableList<CouponP>, val type: Int) :
    BaseQuickAdapter<CouponP, BaseViewHolder>(R.layout.item_coupon_list, data) {
    init {
        // Registers tv_use so the adapter's child-click listener receives taps on it.
        addChildClickViewIds(R.id.tv_use)
    }

    override fun convert(holder: BaseViewHolder, item: CouponP) {
        holder.setText(R.id.tv_money, item.coupon_amount.toString().toNoNullString())
        holder.setText(R.id.tv_condition, item.rule_str.toNoNullString())
        holder.setText(
            R.id.tv_date,
            item.use_start_at.toNoNullString() + "-" + item.use_end_at.toNoNullString()
        )
        holder.setText(
            R.id.tv_tag, when (item.partner_type) {
                4 -> {
                    context.getString(R.string.txt_coupon_factory)
                }
                else -> {
                    context.getString(R.string.txt_coupon_product)
                }
            }
        )

        when (type) {
            0 -> {
                holder.setText(R.id.tv_receive, context.getString(R.string.txt_already_used))
            }
            1 -> {
                holder.setText(R.id.tv_receive, context.getString(R.string.txt_go_use))
            }
            else -> {
                // Only this branch sets a background on tv_receive.
                holder.setText(R.id.tv_receive, context.getString(R.string.txt_expired))
                holder.setBackgroundResource(
                    R.id.tv_receive,
                    R.drawable.shape_bg_gred_round11
                )
            }
        }
        // This second pass overrides tv_tag for partner_type 3 and 4. As a result, 3 ends with
        // partner3, 4 ends with partner4, and all other values keep the product string.
        when (item.partner_type) {
            3 -> {
                holder.setText(R.id.tv_tag, R.string.txt_coupon_partner3)
            }
            4 -> {
                holder.setText(R.id.tv_tag, R.string.txt_coupon_partner4)
            }
        }
    }

}
