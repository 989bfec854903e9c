/*
 * Binds HomeProduct rows of R.layout.item_home_product with English and Chinese names and a
 * picture loaded by Coil. The picture is rounded by 6 dp and crossfades in, and the default
 * product image stands in both while it loads and if the load fails.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.been.HomeProduct
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R

class HomeProductAdapter  : BaseQuickAdapter<HomeProduct, BaseViewHolder>(R.layout.item_home_product) {


    override fun convert(helper: BaseViewHolder, item: HomeProduct) {
        helper.setText(R.id.tv_home_product_name_en,item.en_name.toNoNullString())
        helper.setText(R.id.tv_home_product_name_cn,item.zh_name.toNoNullString())

        helper.getView<ImageView>(R.id.iv_home_product).apply {
                val bg =item.picture_url
                load(bg) {
                    transformations(RoundedCornersTransformation(dpF(6.0f)))
                    placeholder(R.drawable.img_product_default)
                    error(R.drawable.img_product_default)
                    crossfade(true)
                }
            }

        // The view_spec spacer is shown only for the row at the last index of the current data, so
        // only the final product gets it.
        if (helper.adapterPosition==data.size-1){
            helper.setGone(R.id.view_spec, false)
        }else{
            helper.setGone(R.id.view_spec, true)
        }
    }
}
