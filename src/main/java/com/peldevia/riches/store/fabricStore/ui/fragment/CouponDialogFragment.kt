/*
 * Shows a dialog that lists order coupons, lets the user pick some and hands the picks back
 * through a confirm callback. The caller passes an OderCouponP through setCouponParam before
 * showing. onActivityCreated flattens its usable and unusable coupon groups into the shared list,
 * marking which rows can be picked and which start selected. CityAdapter renders that list. Its
 * click handler toggles a row, clears other picks from the same supplier and refreshes the count
 * and total. getSelectItem sums the picked rows into a CouponParam, which feeds both the summary
 * text and the value sent to OnConfirmListener when the complete button is pressed.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baseProduct.util.RecycleViewDivider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.CouponP
import com.peldevia.base.been.CouponParam
import com.peldevia.base.been.OderCoupon
import com.peldevia.base.been.OderCouponNotUse
import com.peldevia.base.been.OderCouponP
import com.peldevia.base.been.OderCouponSupplier
import com.peldevia.base.been.OderCouponUse
import com.peldevia.base.ext.toPriceString
import com.peldevia.base.fragment.SimpleDialogFragment
import com.peldevia.riches.store.R

class CouponDialogFragment : SimpleDialogFragment() {

    /**
     * Receives the selection when the complete button is pressed. When it is null, confirming only
     * closes the dialog.
     */
    private var onConfirmListener: OnConfirmListener? = null
    fun setOnConfirmListener(l: OnConfirmListener?) { onConfirmListener = l }

    /**
     * Flattened coupon rows for the dialog. The same list object is handed to CityAdapter as its
     * data, so itemClick and getSelectItem read and change exactly the rows shown.
     */
    var list: MutableList<CouponP> = mutableListOf<CouponP>()

    var adapter: CityAdapter? = null

    /**
     * Stores the order's coupon data through setParam and returns this for chaining. It must be
     * called before the dialog is shown, because onActivityCreated reads the value back with
     * getParam and adds no rows when it is null or has no coupon.
     */
    fun setCouponParam(param: OderCouponP?): CouponDialogFragment {
        this.setParam(param)
        return this
    }

    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_counpon
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<TextView>(R.id.tv_title).setText(R.string.txt_choose_coupon)
        val baseAct = activity as SimpleBaseActivity

        val param: OderCouponP? = this.getParam<Any?>() as OderCouponP?

        if (param?.coupon != null) {
            val coupon: OderCoupon = param.coupon!!
            // Clearing first means each build starts from an empty list rather than appending to
            // rows from an earlier build.
            list?.clear()
            var data: OderCouponUse? = coupon.applicative
            if (data != null) {
                // When is_look is "1", factory coupons are merged into the fabric list
                if (coupon.is_look == "1") {
                    val fac_list: ArrayList<OderCouponSupplier>? = data!!.factory
                    if (fac_list != null) {
                        // Appending the factory groups to the same fabric list lets the fabric
                        // loop below mark and add them. In this mode their preselection therefore
                        // comes from coupon_list rather than coupon_ids.
                        data?.fabric?.addAll(fac_list!!)


                    }
                } else {
                    // Factory coupons are added here, ahead of fabric ones, and all are
                    // selectable. A coupon starts selected when its user_coupon_id equals a
                    // coupon_ids entry parsed as an integer; entries "12" and "30" preselect ids
                    // 12 and 30. A non-numeric entry makes Integer.valueOf throw.
                    val fac_list: ArrayList<OderCouponSupplier>? = data!!.factory
                    if (fac_list != null) {
                        for (item in fac_list) {
                            if (item == null) continue
                            val list_coupon: List<CouponP>? = item.coupon_list
                            if (list_coupon == null) continue
                            for (child in list_coupon) {
                                child?.isCanSelect = true
                                if (param != null) {

                                    if (param?.coupon_ids != null) {

                                        for (it in param?.coupon_ids!!) {

                                            val ids: Int = Integer.valueOf(it!!)
                                            if (child?.user_coupon_id != null && child?.user_coupon_id!! == ids) {
                                                child.isSelect = true
                                            }

                                        }

                                    }

                                }

                                list!!.add(child!!)
                            }
                        }

                    }
                }


                // Fabric coupons are selectable too, but their preselection matches user_coupon_id
                // against the coupons held in param.coupon_list.
                var fbc_list = data.fabric
                if (fbc_list != null) {
                    for (item in fbc_list) {
                        if (item == null) continue
                        val list_coupon: List<CouponP>? = item!!.coupon_list
                        if (list_coupon == null) continue
                        for (child in list_coupon) {
                            child?.isCanSelect = true
                            if (param != null) {
                                if (param?.coupon_list != null) {
                                    val listcou: List<CouponP> =
                                        param?.coupon_list!!
                                    for (items in listcou) {

                                        if (child?.user_coupon_id == items?.user_coupon_id) {

                                            child.isSelect = true
                                        }
                                    }

                                }

                            }

                            list!!.add(child!!)
                        }
                    }

                }
            }
            // Unusable coupons are added after the usable ones with isCanSelect false, so their
            // rows are dimmed and ignore clicks. When is_look is "1", the factory ones are first
            // merged into fabric, as for usable coupons.
            val notUse: OderCouponNotUse? = coupon.inapplicability
            if (notUse != null) {
                if (coupon.is_look == "1") {
                    val fac_list: ArrayList<CouponP>? = notUse!!.factory
                    if (fac_list != null) {
                        notUse?.fabric?.addAll(fac_list!!)
                    }
                } else {
                    val fac_list: ArrayList<CouponP>? = notUse!!.factory
                    if (fac_list != null) {
                        for (item in fac_list) {
                            item?.isCanSelect = false
                            list!!.add(item!!)
                        }
                    }
                }


                var fbc_list: ArrayList<CouponP>? = notUse!!.fabric
                if (fbc_list != null) {
                    for (item in fbc_list) {
                        item?.isCanSelect = false
                        list!!.add(item!!)
                    }
                }
            }
        }


        val city_list = view!!.findViewById<RecyclerView>(R.id.rv_data)
        city_list.layoutManager = LinearLayoutManager(baseAct)

        adapter = CityAdapter(list)
        city_list.addItemDecoration(
            RecycleViewDivider(
                baseAct,
                LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(baseAct, R.color.color_F5F5F5)
            )
        )

        city_list.adapter = adapter

        // Shows the count and total of any coupons preselected above before the user touches
        // anything. getSelectItem never returns null, so this branch always runs.
        val info = adapter?.getSelectItem()
        if (info != null) {
            view!!.findViewById<TextView>(R.id.tv_msg).setText(
                String.format(
                    requireActivity()
                        .getString(R.string.txt_choose_coupon_msg), info.size
                )
            )

            view!!.findViewById<TextView>(R.id.tv_price)
                .setText("¥ " + toPriceString(info.coupon_count))
        }

        val btn_complete = view!!.findViewById<Button>(R.id.btn_complete)
        if (btn_complete != null) {
            // Confirm reports the current selection, even an empty one, and then closes. v_btn
            // below closes without calling the listener.
            btn_complete.setOnClickListener {
                val info = adapter?.getSelectItem()
                onConfirmListener?.onConfirm(info)
                dismissAllowingStateLoss()
            }
        }
        view!!.findViewById<View>(R.id.v_btn).setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    override fun showF(manager: FragmentManager) {
        // Skips show when the fragment is already added, so repeated calls do not add it twice
        // under the same tag.
        if (!isAdded) {
            super.show(manager, "CouponDialogFragment")
        }
    }

    interface OnConfirmListener {
        fun onConfirm(p: CouponParam?)
    }

    /**
     * Binds CouponP rows from the outer list. Because it is an inner class, its click handling
     * reads the outer list and updates the dialog's summary views.
     */
    inner class CityAdapter(data: MutableList<CouponP>) :
        BaseQuickAdapter<CouponP, BaseViewHolder>(
            R.layout.item_oder_select_coupon,
            data
        ) {

        var index = -1

        /**
         * Fills one row with the amount, rule text, optional partner label, the validity range as
         * start-end, and a checkbox state taken from isSelect. Selectable rows are drawn in red at
         * full alpha; the others are dimmed to 0.6 and drawn in dark colours. tv_type is cleared
         * first because rows are recycled and partner types other than 3 or 4 set no label.
         */
        override fun convert(helper: BaseViewHolder, item: CouponP) {
            helper.setText(R.id.tv_price, toPriceString(item.coupon_amount))
            helper.setText(R.id.tv_use_price, item.rule_str)
            helper.setText(R.id.tv_type, "")
            if (item.partner_type != null) {
                // Only partner types 3 and 4 set a label. Other values show none.
                when (item.partner_type!!.toInt()) {
                    3 -> {
                        helper.setText(
                            R.id.tv_type,
                            R.string.txt_coupon_partner3
                        )
                    }

                    4 -> {
                        helper.setText(
                            R.id.tv_type,
                            R.string.txt_coupon_partner4
                        )
                    }
                }
            }
            helper.setText(
                R.id.tv_time,
                item.use_start_at + "-" + item.use_end_at
            )
            helper.getView<CheckBox>(R.id.cb_select).isChecked = item.isSelect
            helper.itemView.isClickable = item.isCanSelect
            // Every row gets a listener, but only selectable rows act. The click toggles the row
            // through itemClick, then recomputes the count and total shown in tv_msg and tv_price.
            helper.itemView.setOnClickListener {
                if (item.isCanSelect) {
                    adapter?.itemClick(helper.adapterPosition)
                    val info = adapter?.getSelectItem()
                    if (info != null) {
                        view!!.findViewById<TextView>(R.id.tv_msg).setText(
                            String.format(
                                activity?.getString(R.string.txt_choose_coupon_msg)!!, info.size
                            )
                        )

                        view!!.findViewById<TextView>(R.id.tv_price)
                            .setText("¥ " + toPriceString(info.coupon_count))
                    }
                }
            }
            if (item.isCanSelect) {
                helper.itemView.alpha = 1.0f

                helper.setTextColor(R.id.tv_price, ContextCompat.getColor(context,R.color.color_C24646))
                helper.getView<ImageView>(R.id.iv_money).
                setColorFilter(ContextCompat.getColor(context,R.color.color_C24646))
            } else {
                helper.itemView.alpha = 0.6f

                helper.setTextColor(R.id.tv_price, ContextCompat.getColor(context,R.color.color_191919))
                helper.getView<ImageView>(R.id.iv_money).
                setColorFilter(ContextCompat.getColor(context,R.color.black))
            }
        }

        // Selecting a coupon deselects the other coupons of the same supplier
        private fun itemClick(position: Int) {
            // Deselecting touches only this row. Selecting also clears every other row with the
            // same supplier_id: with A and B from supplier 5 and C from supplier 7, picking B
            // while A and C are picked leaves B and C picked. Rows whose supplier_id is null all
            // count as one supplier.
            if (list!![position].isSelect) {
                list!![position].isSelect = false
            } else {
                list!![position].isSelect = true
                for (item in list!!) {
                    if (list!![position].partner_type != null && list!![position].partner_type == 3) {
                        if (list!![position].supplier_id == item!!.supplier_id) {
                            if (list!![position].user_coupon_id != item!!.user_coupon_id) {
                                item.isSelect = false
                            }


                        }

                    } else
                        if (list!![position].supplier_id == item!!.supplier_id) {
                            if (list!![position].user_coupon_id != item!!.user_coupon_id) {
                                item.isSelect = false
                            }
                        }


                }


            }
            // Rebinds all rows so each checkbox matches isSelect after other rows were cleared.
            this@CouponDialogFragment.adapter?.notifyDataSetChanged()
        }

        /**
         * Walks the whole list and gathers the selected rows. coupon_count is the sum of their
         * coupon_amount, size is their number, and coupon_ids joins their user_coupon_ids with
         * commas. Two picks with ids 12 and 30 and amounts 5 and 10 give "12,30", 15 and 2.
         */
        fun getSelectItem(): CouponParam? {
            val info = CouponParam()
            val ids = StringBuilder()
            info.coupon_list.clear()

            for (child in list!!) {
                if (child.isSelect == true) {
                    info.coupon_count = info.coupon_count + child.coupon_amount
                    ids.append(child.user_coupon_id).append(",")

                    info.size = info.size + 1
                    info.coupon_list.add(child)
                }
            }
            // Drops the trailing comma. With nothing selected, coupon_ids keeps whatever value
            // CouponParam gave it.
            if (ids.length > 0) {
                info.coupon_ids = ids.substring(0, ids.length - 1)
            }

            return info
        }


    }


}
