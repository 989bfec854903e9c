/*
 * Supplies rows for an AdapterView that show each CategoryItem's name, using the classic
 * convertView and tag holder reuse. addDate swaps in a new list and asks the view to redraw.
 * getCount falls back to 0 when BaseUtils.isEmptyList reports the list empty, and getView only
 * runs for positions below that count.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.app.baseProduct.util.BaseUtils
import com.peldevia.base.been.CategoryItem
import com.peldevia.riches.store.R

class ClassifyChildAdapter(val context: Context) : BaseAdapter() {
    var list: List<CategoryItem>? = null
    @SuppressLint("NotifyDataSetChanged")
    fun addDate(list: List<CategoryItem>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // The size is read only after BaseUtils.isEmptyList rules the list out, and the result is
        // 0 otherwise.
        return if (!BaseUtils.isEmptyList(list)) list!!.size else 0
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val view: View
        // A new row is inflated only when no recycled view is offered, and its holder is stored in
        // the tag so reused rows skip findViewById.
        if (convertView == null) {
            view =
                LayoutInflater.from(context).inflate(R.layout.item_classify_child, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        holder.tvClassifyChildName.text = list?.get(position)?.name

        return view
    }

    inner class ViewHolder(view: View) {
        var ivClassifyChild: ImageView = view.findViewById(R.id.iv_classify_child)
        var tvClassifyChildName: TextView = view.findViewById(R.id.tv_classify_child_name)

    }
}
