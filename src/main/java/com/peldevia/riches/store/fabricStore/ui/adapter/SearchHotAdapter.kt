/*
 * ListView adapter for hot search terms: each row shows the term and its rank as "TOP" plus the
 * position counted from 1. Row views are recycled through a ViewHolder kept in the view's tag.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R

class SearchHotAdapter(private val context: Context, private val list: List<String>) : BaseAdapter() {

    override fun getCount(): Int {
        return this.list.size
    }

    /**
     * Returns the position, not the string, so a caller that needs the term must index the list
     * itself.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val viewHolder: ViewHolder


        val view: View
        // A new row is inflated and its holder stored in the tag. A recycled convertView reuses
        // the stored holder, so findViewById runs once per row view.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_search_hot, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
            view = convertView

        }

        viewHolder.tvSearchHotItem.text = list[position].toNoNullString()
        // Ranks start at 1: position 0 shows "TOP1".
        viewHolder.tvSearchHotDec.text = "TOP${position + 1}"

        return view


    }

    inner class ViewHolder(view: View) {

        var tvSearchHotItem: TextView
        var tvSearchHotDec: TextView

        init {
            tvSearchHotItem = view.findViewById(R.id.tv_search_hot_item)
            tvSearchHotDec = view.findViewById(R.id.tv_search_hot_dec)
        }
    }

}
