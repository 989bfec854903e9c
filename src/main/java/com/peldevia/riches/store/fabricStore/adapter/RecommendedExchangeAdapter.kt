/*
 * Binds each IntegralGoods entry to one exchange row. It loads the goods image with Coil, using a
 * placeholder and 5dp rounded corners. It also fills in the storage type, brand, number, star
 * rating and points price, and shows a red or white collect icon. Taps on the collect area and on
 * the whole row go to the listener given through setListener, carrying goods_common_id as an Int.
 * A collect tap also flips item.goods_collect locally, even when no listener is set.
 */
package com.peldevia.riches.store.fabricStore.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.util.BaseUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.been.IntegralGoods
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R

class RecommendedExchangeAdapter(data: MutableList<IntegralGoods>?) : BaseQuickAdapter<IntegralGoods, BaseViewHolder>(R.layout.item_recommended_exchange, data) {

    private var listener:OnItemViewClickListener? = null
    fun setListener(l: OnItemViewClickListener?) { listener = l }

    override fun convert(helper: BaseViewHolder, item: IntegralGoods) {

        // Marks this holder as not recyclable while the flag stays set, so RecyclerView keeps its
        // views out of the reuse pool.
        helper.setIsRecyclable(false)

        var ivGoodsImg = helper.getView<ImageView>(R.id.iv_exchange)
        val loader = Coil.imageLoader(ivGoodsImg.context)
        val builder = ImageRequest.Builder(ivGoodsImg.context)
                .data(item.goods_image)
                .target(ivGoodsImg)
        builder.placeholder(R.drawable.img_product_default)
        builder.transformations(RoundedCornersTransformation(ivGoodsImg.dpF(5f),
                ivGoodsImg.dpF(5f),
                ivGoodsImg.dpF(5f),
                ivGoodsImg.dpF(5f)))
        builder.size(ViewSizeResolver(ivGoodsImg))
        loader.enqueue(builder.build())

        helper.setText(R.id.tv_iv_exchange_storage, toNoNullString(item.storage_type))

        var ivCollect = helper.getView<ImageView>(R.id.iv_exchange_collect)
        // The icon is red only when goods_collect is non-empty and true; null or false shows the
        // white icon.
        if (!BaseUtils.isEmptyObj(item.goods_collect) && item.goods_collect!!) {
            ivCollect.setImageResource(R.drawable.icon_home_collect_red)
        } else {
            ivCollect.setImageResource(R.drawable.icon_home_collect_white)
        }
        // The flag is read when the tap happens, not at bind time. A collected item sends status 0
        // and becomes false; anything else sends status 1 and becomes true. The icon is not
        // redrawn here; it changes only when convert runs again for this row.
        helper.getView<LinearLayout>(R.id.ll_exchange_collect).setOnClickListener {
            if (!BaseUtils.isEmptyObj(item.goods_collect) && item.goods_collect!!) {
                // With a null goods_common_id no callback fires, but the flag below still flips.
                item.goods_common_id?.let { id -> listener?.onCollect(id.toInt(), 0) }
                item.goods_collect = false
                return@setOnClickListener
            }
            item.goods_common_id?.let { id -> listener?.onCollect(id.toInt(), 1) }
            item.goods_collect = true
        }
        // A missing star value shows as an empty (0) rating.
        if (item.appraise_star != null) {
            helper.getView<RatingBar>(R.id.ratingBar_exchange).rating = item.appraise_star!!.toFloat()
        } else {
            helper.getView<RatingBar>(R.id.ratingBar_exchange).rating = 0f
        }

        // A null brand or number passes null text to the view.
        helper.setText(R.id.tv_exchange_brand_name, if (item.brand_name == null) null else toNoNullString(item.brand_name!!))
        helper.setText(R.id.tv_exchange_number, if (item.goods_number == null) null else toNoNullString(item.goods_number!!))
        // The price is set only when integral_nums is non-null, as its toInt() text followed by
        // the txt_integral string.
        item.integral_nums?.let {
            helper.setText(R.id.tv_exchange_price,
                    toNoNullString(it.toInt().toString()) + context.getString(R.string.txt_integral)
            )
        }
        // onDetails receives the goods id and the tapped row view.
        helper.itemView.setOnClickListener {
            item.goods_common_id?.let { id -> listener?.onDetails(id.toInt(), it) }
        }
    }

    /**
     * Despite the name pos, callers receive goods_common_id; status 1 means collect and 0 means
     * uncollect.
     */
    interface OnItemViewClickListener{
        /** 收藏 */
        fun onCollect(pos: Int, status: Int)

        /** 商品详情 */
        fun onDetails(pos: Int, view: View)
    }

}
