/*
 * Shows five Item entries in a two-column grid, lets the user highlight one, and on confirm passes
 * the highlighted Item to onConfirmListener and dismisses. getInstance returns one cached dialog.
 * The highlighted position lives in LooseAdapter.index, which row taps update and the confirm
 * button reads.
 */
package com.peldevia.riches.store.fabricStore.ui.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.been.Item
import com.peldevia.base.fragment.SimpleDialogFragment
import com.peldevia.base.view.SpaceItemDecoration
import com.peldevia.riches.store.R

class LooseOptionsDialog private constructor(): SimpleDialogFragment()  {
    companion object{
        @Volatile
        private var mInstance:LooseOptionsDialog? = null

        fun getInstance(): LooseOptionsDialog{
            // The first call creates and stores the dialog, so later calls get the same object,
            // including any listener set earlier.
            return mInstance ?: LooseOptionsDialog().apply { mInstance = this }
        }
    }

    var onConfirmListener:OnConfirmListener?=null

    fun setOnConfirmListener(onListener: OnConfirmListener): LooseOptionsDialog{
        onConfirmListener = onListener
        return this
    }

    var adapter:LooseAdapter?=null

    val data = mutableListOf<Item>()


    override fun initView() {
        val rvData = requireView().findViewById<RecyclerView>(R.id.rv_data)
        rvData.layoutManager = GridLayoutManager(activity,2)

        // Clearing first means a later initView on the cached instance still holds exactly five
        // entries instead of appending more.
        data.clear()
        data.add(Item("",""))
        data.add(Item("",""))
        data.add(Item("",""))
        data.add(Item("",""))
        data.add(Item("",""))
        adapter = LooseAdapter(data)
        rvData.addItemDecoration(SpaceItemDecoration(2,20))
        rvData.adapter = adapter
        adapter?.setOnItemChildClickListener { _, _, position ->
            adapter?.index = position
            adapter?.notifyDataSetChanged()
        }
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // index starts at 0, so confirming without a tap returns the first entry; a null
            // adapter also falls back to 0.
            onConfirmListener?.onConfirm(data[adapter?.index ?: 0])
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.look_fragment_loose_options
    }

    interface OnConfirmListener{
        fun onConfirm(vo:Item)
    }

    inner class LooseAdapter(data: MutableList<Item>): BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_loose_options,data){
        var index = 0

        override fun convert(helper: BaseViewHolder, item: Item) {
            val llItem = helper.getView<LinearLayout>(R.id.ll_item)

            llItem.setOnClickListener {
                index = helper.adapterPosition
                notifyDataSetChanged()
            }

            // Only the row at index gets the blue background, and notifyDataSetChanged rebinds
            // every row so the old highlight clears. For example, tapping position 3 sets index to
            // 3, and rows 0 to 2 and row 4 turn transparent.
            if (helper.adapterPosition == index){
                llItem.setBackgroundResource(R.drawable.shape_btn_blue)
            }else{
                llItem.setBackgroundResource(R.color.transparent)
            }
        }
    }
}
