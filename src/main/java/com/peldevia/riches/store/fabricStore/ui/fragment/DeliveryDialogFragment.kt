/*
 * Dialog that lets the user pick one delivery option from a list and hands the choice back through
 * OnConfirmListener. The caller passes the options and an optional current choice through setParam
 * before showing it. onActivityCreated reads them back, copies the options into list and
 * preselects the row whose id matches. The selected row is held as CityAdapter.index, which row
 * taps and checkbox changes update and which the confirm button reads.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentManager
import com.app.baseProduct.util.RecycleViewDivider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.OderExpress
import com.peldevia.base.fragment.SimpleDialogFragment
import com.peldevia.riches.store.R

class DeliveryDialogFragment : SimpleDialogFragment() {

    var list: MutableList<OderExpress> = mutableListOf()
    var adapter: CityAdapter? = null
    private var onConfirmListener: OnConfirmListener? = null
    fun setOnConfirmListener(l: OnConfirmListener?) { onConfirmListener = l }

    /**
     * The options are kept in the arguments so they survive recreation; vo is left out when null,
     * so no row starts selected.
     */
    fun setParam(ls: ArrayList<OderExpress>, vo: OderExpress?) {
        val bundle = Bundle()
        bundle.putSerializable("list", ls)
        if (vo != null) {
            bundle.putSerializable("vo", vo)
        }
        arguments = bundle
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = activity as SimpleBaseActivity
        // Without a "list" argument this cast to a non-null type throws.
        val oderList: MutableList<OderExpress> = getArguments()?.getSerializable("list") as MutableList<OderExpress>
        val express = getArguments()?.getSerializable("vo") as OderExpress?
        list.clear()
        list.addAll(oderList)
        requireView().findViewById<RecyclerView>(R.id.rv_data).run {
            layoutManager = LinearLayoutManager(context)
            this@DeliveryDialogFragment.adapter = CityAdapter(list)
            if (express != null) {
                // Rows are matched on id, and if several share it, the last one stays selected.
                for ((i, o2) in list.withIndex()) {
                    if (o2.id == express.id) {
                        this@DeliveryDialogFragment.adapter?.index = i
                    }
                }
            }
            addItemDecoration(
                RecycleViewDivider(
                    context, LinearLayoutManager.HORIZONTAL, 1,
                    ContextCompat.getColor(context, R.color.color_F5F5F5)
                )
            )
            adapter = this@DeliveryDialogFragment.adapter
        }
        // Tapping a row selects it and redraws every row so only that checkbox shows as checked.
        adapter?.setOnItemClickListener { adapter, view, position ->
            this.adapter?.index = position
            this.adapter?.notifyDataSetChanged()
        }
        requireView().findViewById<Button>(R.id.btn_complete)?.setOnClickListener {
            // With a row selected, the listener gets that option; the dialog is dismissed either
            // way, and dismissAllowingStateLoss does not throw when state has already been saved.
            if (adapter == null || adapter?.index != -1) {
                if (onConfirmListener != null) {
                    onConfirmListener!!.onConfirm(list[adapter?.index!!])
                }
            }
            this@DeliveryDialogFragment.dismissAllowingStateLoss()
        }
        // This view only closes the dialog, without notifying the listener.
        requireView().findViewById<View>(R.id.v_btn).setOnClickListener { this@DeliveryDialogFragment.dismissAllowingStateLoss() }
    }

    override fun initView() {

    }

    override fun showF(manager: FragmentManager) {
        // Showing is skipped when the dialog is already added, so repeated calls do not add it
        // twice.
        if (!this.isAdded) {
            this.show(manager, "DeliveryFragment")
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_delivery
    }


    inner class CityAdapter(data: MutableList<OderExpress>) :
        BaseQuickAdapter<OderExpress, BaseViewHolder>(R.layout.item_order_delivery, data) {

        /**
         * Position of the selected row, or -1 when none is selected.
         */
        var index: Int = -1

        override fun convert(helper: BaseViewHolder, item: OderExpress) {
            helper.setText(R.id.tv_name, item.name)
            // The checkbox is set from index on every bind, since a reused view may still show
            // another row's state.
            helper.getView<CheckBox>(R.id.cb_status).isChecked = index == helper.adapterPosition
            helper.getView<CheckBox>(R.id.cb_status).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Checking a box moves the selection to its row, while unchecking clears index
                    // only if that row was the selected one.
                    index = helper.adapterPosition
                } else if (index == helper.adapterPosition) {
                    index = -1
                }
            }
        }
    }

    interface OnConfirmListener {
        /**
         * Receives the delivery option that was selected when confirm was pressed.
         */
        fun onConfirm(p: OderExpress)
    }
}
