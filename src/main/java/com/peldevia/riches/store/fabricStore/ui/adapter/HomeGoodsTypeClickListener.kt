/*
 * Handles taps on one goods-type list inside a home row: collect taps are passed on unchanged to
 * the outer adapter's onItemClickListener, and detail taps open ProductDetailsActivity for the
 * tapped product with a scale-up transition.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.content.Intent
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView

import com.peldevia.base.been.GoodsListP
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity

internal class HomeGoodsTypeClickListener(private val recyclerView: RecyclerView,private val adapter:GoodsTypeAdapter,private val item: GoodsListP) : GoodsTypeAdapter.OnItemClickListener {


    override fun onCollect(id: String?, stuts: Int, item: Product) {
        adapter.onItemClickListener.onCollect(id,stuts,item)
    }

    override fun onDetails(i: Int, view: View) {
        // The scale-up animation starts at the tapped view's top-left corner with zero size.
        val options=ActivityOptionsCompat.makeScaleUpAnimation(view,0,0,0,0)
        val form=ProductDetailsForm()
        // The id comes from the i-th type_list entry; if type_list or goods_id is null, Kotlin's
        // nullable toString yields the text "null" instead of failing.
        form.goods_common_id= item.type_list?.get(i)?.goods_id.toString()
        val intent=Intent(recyclerView.context, ProductDetailsActivity::class.java).apply {
            putExtra("param",form)
        }
        recyclerView.context.startActivity(intent,options.toBundle())
    }
}
