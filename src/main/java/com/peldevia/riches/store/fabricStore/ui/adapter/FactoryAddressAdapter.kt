/*
 * Binds a list of Address records into numbered rows of R.layout.item_factory_address, with a
 * decorative image cycling through four drawables and the delete and update icons registered as
 * child click targets. The flag field is read on every bind to hide the default-address section
 * and the update icon, while setDefaultAddress rewrites is_default across the whole list and then
 * rebinds all rows.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.adapter.BaseAdapter
import com.peldevia.base.been.Address
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R

class FactoryAddressAdapter : BaseAdapter<Address>(R.layout.item_factory_address) {
    /**
     * Picked by position modulo 4, so row 5 gets img[1] and the pattern repeats every four rows.
     */
    private val img = intArrayOf(
        R.drawable.img_address_01,
        R.drawable.img_address_02,
        R.drawable.img_address_03,
        R.drawable.img_address_04
    )

    var flag = false

    init {
        addChildClickViewIds(
            R.id.iv_del,
            R.id.iv_update
        )
    }

    override fun convert(helper: BaseViewHolder, item: Address) {
        if (helper.adapterPosition == 0) {
            //去掉顶部线
            helper.setVisible(R.id.view_line_vertical_01, false)
        } else {
            helper.setVisible(R.id.view_line_vertical_01, true)
        }
        // When flag is true both views are gone, and a change to flag shows only after rows are
        // bound again.
        helper.setGone(R.id.ll_default_address, flag)
        helper.setGone(R.id.iv_update, flag)
        helper.setImageResource(R.id.iv_address, img[helper.adapterPosition % 4])
        // Rows are numbered from 1, so position 0 shows "1".
        helper.setText(R.id.tv_dec,(helper.adapterPosition + 1).toString())
        helper.setText(R.id.tv_name, item.accept_name.toNoNullString())
        helper.setText(R.id.tv_mobile, item.accept_mobile.toNoNullString())
        helper.setText(R.id.tv_address_detail, item.whole_address.toNoNullString())
        helper.setGone(
            R.id.iv_factory_address,
            item.is_default == 0
        )
    }

    fun setDefaultAddress(index: Int) {
        // The chosen index gets 0 and every other row gets 1, so after the refresh only that row
        // hides iv_factory_address.
        data.forEachIndexed { i, _ ->
            data[i].is_default = if (index == i) 0 else 1
        }
        notifyDataSetChanged()
    }
}
