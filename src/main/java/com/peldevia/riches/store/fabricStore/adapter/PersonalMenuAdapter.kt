/*
 * Backs a list-style menu of order entries. Each row shows a name, an icon and a count badge.
 * Callers hand over a whole list through addDate or addCountData, and that list replaces the
 * current one. The isFabric flag chooses which icon-name prefix getView uses. Row views are reused
 * through a holder kept in the view's tag, so each row inflates its layout and looks up its child
 * views only once.
 */
package com.peldevia.riches.store.fabricStore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.app.baseProduct.util.BaseUtils
import com.peldevia.base.been.StoreOrderDetail
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R

class PersonalMenuAdapter(private val context: Context) : BaseAdapter() {

    /**
     * Starts empty, so getCount is 0 until one of the setters runs.
     */
    private var data: List<StoreOrderDetail> = ArrayList()
    var isFabric = true
    /**
     * Replaces the rows and also switches the icon set; it does not append to the old list.
     */
    fun addDate(isFabric: Boolean, list: List<StoreOrderDetail>) {
        this.isFabric = isFabric
        data = list
        notifyDataSetChanged()
    }
    /**
     * Replaces the rows but keeps the current isFabric, so the icon set stays the same as before.
     */
    fun addCountData(list: List<StoreOrderDetail>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Returns the position itself, not the StoreOrderDetail at that position.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val holder: ViewHolder
        var convertView = convertView
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // holder is stored in the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                R.layout.item_personal_menu,
                parent, false
            )
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        data.let {
            val orderInfo = data[position]
            if (orderInfo != null) {
                // Counts of zero or below hide the badge. A count of 5 shows "5", and a count of
                // 150 is capped to "99+".
                if (orderInfo.count > 0) {
                    holder.tvPersonalCount.setVisibility()
                    if (orderInfo.count > 99) {
                        holder.tvPersonalCount.text = "99+"
                    } else {
                        holder.tvPersonalCount.text =
                            orderInfo.count.toString()
                    }
                } else {
                    holder.tvPersonalCount.setGone()
                }
                holder.tvPersonalMenu.text = orderInfo.name.toNoNullString()
                // The icon is looked up by name from a prefix plus the entry's key, for example
                // key 3 gives "ic_store_order3" for fabric and "ic_factory_order3" otherwise.
                if (isFabric){
                    holder.ivPersonalMenu.setImageResource(
                        BaseUtils.getIdByName("ic_store_order${orderInfo.key}")
                    )
                }else{
                    holder.ivPersonalMenu.setImageResource(
                        BaseUtils.getIdByName("ic_factory_order${orderInfo.key}")
                    )
                }
            }
        }
        return convertView
    }

    inner class ViewHolder(view: View) {
        var ivPersonalMenu: ImageView = view.findViewById(R.id.iv_personal_menu)
        var tvPersonalMenu: TextView = view.findViewById(R.id.tv_personal_menu)
        var tvPersonalCount: TextView = view.findViewById(R.id.tv_personal_count)

    }
}
