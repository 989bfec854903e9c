/*
 * Binds a product's img_list URLs to carousel pages, each showing a rounded product image with an
 * optional group-buying badge. onCreateHolder inflates banner_item and the holder caches its child
 * views. onBindView loads the image and then reads the single Product given to the constructor.
 * Every page therefore shows the same badge state, which depends on group_buying_id and
 * quantity_description. The badge has two layouts: a name-plus-discount pair on a black-tinted
 * icon, or a single discount text on the plain icon.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.peldevia.base.been.Product
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.setVisibility
import com.peldevia.riches.store.R
import com.youth.banner.adapter.BannerAdapter

/**
 * The product is both the source of the page list and the source of the badge fields read on every
 * bind.
 */
class BannerImageDetailsAdapter(private var product: Product) :
    BannerAdapter<String, BannerImageDetailsAdapter.BannerViewHolder>(product.img_list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.banner_item, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        holder?.ivProduct?.apply {
            load(data) {
                placeholder(R.drawable.img_product_default)
                // The same drawable serves as placeholder and as error image, so a failed or null
                // URL still fills the page.
                error(R.drawable.img_product_default)
                transformations(
                    RoundedCornersTransformation(
                        topLeft = dpF(5f),
                        topRight = dpF(5f),
                        bottomRight = dpF(5f),
                        bottomLeft = dpF(5f)
                    )
                )
                size(ViewSizeResolver(this@apply))
            }
        }

        holder?.llGroup?.apply {
            // The badge is reset to setVisibility(false) on every bind, so a recycled holder does
            // not keep the previous page's state before the group_buying_id check decides again.
            setVisibility(false)
        }

        // A group_buying_id of 0 leaves the badge in the reset state and skips all badge text and
        // background work.
        if (product.group_buying_id != 0) {
            holder?.llGroup?.apply {
                setVisibility()
            }
            holder?.tvDiscountBottom?.apply {
                // The null-safe check treats a null quantity_description the same as an empty one.
                // For example, both null and "" hide tvDiscountBottom and tvDiscountName and show
                // tvDiscount instead.
                setVisibility(product.quantity_description?.isNotEmpty() == true)
            }
            holder?.tvDiscountName?.apply {
                setVisibility(product.quantity_description?.isNotEmpty() == true)
            }
            holder?.tvDiscount?.apply {
                setVisibility(product.quantity_description?.isNotEmpty() != true)
            }

            if (product.quantity_description?.isNotEmpty() == true) {
                holder?.tvDiscountBottom?.text = product.discount
                holder?.tvDiscountName?.text = product.quantity_description

                // The non-null assertions require the holder and the drawable resource to exist
                // once this branch runs.
                val drawable =
                    ContextCompat.getDrawable(holder?.itemView?.context!!, R.mipmap.ic_group)!!
                // newDrawable gives a separate instance and mutate detaches its state, so the
                // black tint does not change the shared ic_group drawable that the else branch
                // sets untinted.
                val wrappedDrawable =
                    DrawableCompat.wrap((drawable.constantState?.newDrawable() ?: drawable).mutate())
                // Bounds are set from the source drawable's intrinsic size.
                wrappedDrawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                DrawableCompat.setTint(
                    wrappedDrawable,
                    ContextCompat.getColor(holder?.itemView?.context!!, R.color.black)
                )
                holder?.llGroup?.background = wrappedDrawable
            } else {
                holder?.tvDiscount?.text = product.discount
                holder?.llGroup?.setBackgroundResource(R.mipmap.ic_group)
            }
        }
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivProduct: ImageView = view.findViewById(R.id.iv_icon)
        var llGroup: LinearLayout = view.findViewById(R.id.ll_group)
        var tvDiscount: TextView = view.findViewById(R.id.tv_discount)
        var tvDiscountName: TextView = view.findViewById(R.id.tv_discount_name)
        var tvDiscountBottom: TextView = view.findViewById(R.id.tv_discount_bottom)
    }
}
