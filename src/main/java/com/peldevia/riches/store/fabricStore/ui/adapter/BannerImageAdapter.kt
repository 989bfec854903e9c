/*
 * Shows each Banner of a carousel as a full-size, center-cropped ImageView whose picture is loaded
 * from the banner's banner_image through Coil. onCreateHolder builds a bare ImageView for each
 * page, and onBindView loads the image into it with a placeholder shown until the load finishes.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.size.ViewSizeResolver

import com.peldevia.base.been.Banner
import com.peldevia.riches.store.R
import com.youth.banner.adapter.BannerAdapter

/**
 * The context passed in is kept as a property; holders take their context from the parent view
 * instead.
 */
class BannerImageAdapter(mDatas: MutableList<Banner>?, val context: Context) :
    BannerAdapter<Banner, BannerImageAdapter.BannerViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // No layout is inflated, so the ImageView itself is the holder's root view and must fill
        // the page.
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: Banner?,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.apply {
            load(data?.banner_image) {
                placeholder(R.drawable.img_bannar_defualt)
                // The target size comes from the ImageView's measured bounds, so Coil decodes at
                // the displayed size.
                size(ViewSizeResolver(this@apply))
            }
        }
    }


    class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view
    }

}
