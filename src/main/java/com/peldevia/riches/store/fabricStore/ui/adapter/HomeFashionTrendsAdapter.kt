/*
 * Shows each Product as a card with four images, origin and sell time, category, storage, brand,
 * quantity, a price and a collect icon whose clicks are reported through its registered child view
 * id. Images load through Coil at the size of their ImageView. Price visibility comes from UserApi
 * checks made at bind time, and the edge spacers depend on the row's position against the current
 * list size.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.widget.ImageView
import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.util.BaseUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Product
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toMoneyString
import com.peldevia.riches.store.R

class HomeFashionTrendsAdapter(data: MutableList<Product>) :
    BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_home_fashion_trends,data) {

    init {
        addChildClickViewIds(
            R.id.iv_union_price
        )
    }

    override fun convert(helper: BaseViewHolder, item: Product) {
        // RecyclerView will not recycle these holders, so no holder is rebound to another product
        // while its images are still loading.
        helper.setIsRecyclable(false)
        //商品图
        helper.getView<ImageView>(R.id.iv_fashion_trends01).apply {
            val bg =item.goods_left_image
            load(bg) {
                placeholder(R.drawable.img_pic_default)
                // Coil takes the corner radii as top-left, top-right, bottom-left, bottom-right,
                // so only the top-left corner of this image is rounded by 5 dp.
                transformations(RoundedCornersTransformation(dpF(5.0f), 0.0f, 0.0f, 0.0f))
                size(ViewSizeResolver(this@apply))
            }
        }
        //商品图
        helper.getView<ImageView>(R.id.iv_fashion_trends02).apply {
            val bg =item.goods_right_top_image
            load(bg) {
                placeholder(R.drawable.img_pic_default)
                // Only the top-right corner is rounded here, and the middle and bottom images keep
                // square corners.
                transformations(RoundedCornersTransformation(0.0f,dpF(5.0f), 0.0f, 0.0f))
                size(ViewSizeResolver(this@apply))
            }

        }
        //商品图
        helper.getView<ImageView>(R.id.iv_fashion_trends03).apply {
            val bg =item.goods_right_middle_image
            load(bg) {
                placeholder(R.drawable.img_pic_default)
                size(ViewSizeResolver(this@apply))

            }
        }
        //商品图
        helper.getView<ImageView>(R.id.iv_fashion_trends04).apply {
            val bg =item.goods_right_bottom_image
            load(bg) {
                placeholder(R.drawable.img_pic_default)
                size(ViewSizeResolver(this@apply))
            }
        }
        helper.setText(R.id.tv_fashion_trends_area_data,item.goods_producing_area_en+" "+item.goods_selltime) //产地


        helper.setText(R.id.tv_imported_fabrics,item.goods_category_name) //种类

        //显示价格
        val goodsPrice = item.goods_price
        val isControlPrice = UserApi.getIsControlPrice()
        helper.setText(R.id.tv_fashion_trends_price,

            if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && !isControlPrice) {
                goodsPrice.toMoneyString()
            } else "--"
        )


        helper.setText(R.id.tv_fashion_trends_storage,item.storage_type) //存储
        helper.setText(R.id.tv_trademark,item.goods_brand) //品牌
        helper.setText(R.id.et_number,item.goods_number) //数量
        // The red icon appears only when goods_collect is true, and null or false falls back to
        // the black icon.
        if (!BaseUtils.isEmptyObj(item.goods_collect) &&
            item.goods_collect == true
        ) {
            helper.setImageResource(R.id.iv_union_price, R.drawable.icon_home_collect_red)
        } else {
            helper.setImageResource(R.id.iv_union_price, R.drawable.icon_home_collect_black)
        }

        // The left spacer is visible only on the first row and the right spacer only on the last,
        // so a one-item list shows both.
        if (helper.adapterPosition == 0) {
            helper.setGone(R.id.view_left, false)
        } else {
            helper.setGone(R.id.view_left, true)
        }
        if (helper.adapterPosition==data.size-1){
            helper.setGone(R.id.view_right, false)
        }else{
            helper.setGone(R.id.view_right, true)
        }
    }
}
