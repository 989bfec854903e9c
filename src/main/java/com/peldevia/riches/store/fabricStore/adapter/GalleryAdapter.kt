/*
 * Shows a gallery of image cards where the card at position 0 gets fabric-shopping labels and
 * every later card gets processing-mall labels. At most one card is highlighted, the one whose
 * position equals select. Tapping a card's image first calls the registered callback, then moves
 * the highlight there and redraws the whole list. MeasureHelper is given each new view together
 * with its parent when it is created, and each bound view together with its position and the item
 * count.
 */
package com.peldevia.riches.store.fabricStore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.peldevia.base.widget.recyclerviewgallery.MeasureHelper
import com.peldevia.riches.store.R

/**
 * mList holds drawable resource ids, one per card, and its length is the item count.
 */
class GalleryAdapter(val mContext: Context, val mList: IntArray) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    val mAdapterHelper = MeasureHelper()
    /**
     * Optional tap callback; when it is null, taps still move the highlight.
     */
    private var click: ((Int) -> Unit)?=null
    /**
     * Starts at 0, so the first card is highlighted before any tap; null highlights no card.
     */
    var select:Int?=0

    /**
     * Returns the adapter so registration can be chained right after construction.
     */
    fun onClickListener(click: (position:Int) -> Unit):GalleryAdapter{
        this.click = click
        return this
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gallery, parent, false)
        mAdapterHelper.onCreateViewHolder(parent, view)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mAdapterHelper.onBindViewHolder(holder.itemView, position, itemCount)

        holder.imageView.setImageResource(mList[position])
        // Only the first position gets the first set of labels, so a list of three ids shows the
        // second set on positions 1 and 2.
        if (position==0) {
            holder.tv_us_name.text ="FABRIC SHOPPING"
            holder.tv_cn_name.setText(R.string.txt_fabric_shopping)
            holder.tv_type.setText(R.string.txt_fabrics_01)
        }else{
            holder.tv_us_name.text ="Processing Mall"
            holder.tv_cn_name.setText(R.string.txt_processing_mall)
            holder.tv_type.setText(R.string.txt_fabrics_02)
        }

        // Every bind sets the background one way or the other, so a recycled view never keeps an
        // old highlight.
        if (select!=null&&position==select){
            holder.ll_main_select.setBackgroundResource(R.drawable.img_main_select)
        }else{
            holder.ll_main_select.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    android.R.color.transparent
                )
            )
        }

        // The lambda keeps the position from bind time; the full notifyDataSetChanged rebinds
        // every card, which clears the old highlight and sets the new one.
        holder.imageView.setOnClickListener {
            click?.invoke(position)
            select=position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_gallery)
        var tv_us_name: TextView = view.findViewById(R.id.tv_us_name)
        var tv_cn_name: TextView = view.findViewById(R.id.tv_cn_name)
        var ll_main_select:FrameLayout = view.findViewById(R.id.ll_main_select)
        /**
         * This id is resolved from com.app.baseProduct.R, not from this module's R.
         */
        val tv_type:TextView = view.findViewById(com.app.baseProduct.R.id.tv_type)
    }
}
