/*
 * Shows one refunded order line taken from the screen's launch parameter: goods number, image,
 * star rating, brand, description, spec text, refund amount, the reason or dismissal text, and a
 * three-column grid of refund photos. initView reads the parameter first and fills the views only
 * when it is non-null, so without it the layout keeps its own defaults. The inner adapter loads
 * each photo with Coil and, on tap, opens a full-screen viewer over the adapter's whole list
 * starting at the tapped position.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.ImageItem
import com.peldevia.base.been.OderGoodsList
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toMoneyString
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.widget.PopImageLoader
import com.peldevia.riches.store.R

class RefundDetailsActivity : SimpleBaseActivity() {

    /**
     * Set once in initView from the launch parameter; stays null when no OderGoodsList was passed,
     * and a non-null parameter of another type makes the cast throw.
     */
    var orderGoodsList: OderGoodsList? = null

    override fun initView() {
        orderGoodsList = getParam<Any?>() as OderGoodsList?
        val imageAdapter = ImageAdapter()
        findViewById<RecyclerView>(R.id.gv_refund_details).adapter = imageAdapter
        orderGoodsList?.let {
            findViewById<TextView>(R.id.tv_refund_details_number).text = String.format(
                getString(R.string.txt_refund_number),
                it.goods_number.toNoNullString()
            )
            val pic = findViewById<ImageView>(R.id.iv_refund_details_pic)
            // The request targets the view and is sized from the view's measured size; the default
            // product drawable covers both loading and failure, and corners are rounded by 5 dp
            // converted to pixels.
            Coil.imageLoader(pic.context).enqueue(
                ImageRequest.Builder(pic.context)
                    .data(it.goods_image)
                    .target(pic)
                    .placeholder(R.drawable.img_product_default)
                    .error(R.drawable.img_product_default)
                    .transformations(RoundedCornersTransformation(pic.dpF(5f)))
                    .size(ViewSizeResolver(pic))
                    .build()
            )
            findViewById<RatingBar>(R.id.rb_refund_details).rating = it.appraise_star.toFloat()
            findViewById<TextView>(R.id.iv_refund_details_brand).text = it.brand_name.toNoNullString()
            findViewById<TextView>(R.id.tv_refund_details_dec).text = it.goods_describe.toNoNullString()
            // Spec text is built as name:value pairs, each followed by a space, e.g. colour=red
            // and width=150 give "colour:red width:150 " with the trailing space kept; a null
            // goods_spec leaves it empty.
            val sb = StringBuffer()
            it.goods_spec?.let { spec ->
                spec.forEach { s ->
                    sb.append(s.name).append(":").append(s.value).append(" ")
                }
            }
            findViewById<TextView>(R.id.tv_refund_details_spe).text = sb.toString().toNoNullString()
            // The amount is masked as "--" when the user is not logged in, has grade 4 or above,
            // or has price control on; e.g. a logged-in grade-3 user without price control sees
            // the formatted refund_count.
            val hidden =
                !UserApi.isLogin() || UserApi.getUserGrade() >= 4 || UserApi.getIsControlPrice()
            findViewById<TextView>(R.id.tv_refund_details_price).text =
                if (hidden) "--" else it.refund_count.toMoneyString()
            // refund_type 1 switches the heading, cause text and page title to the dismissal
            // wording and shows after_sales_remarks; any other value, including 0, shows the
            // refund wording with after_sales_reason.
            if (it.refund_type == 1) {
                findViewById<TextView>(R.id.tv_refund_details_title).text =
                    getResString(R.string.txt_refund_dismissal_cause_explain)
                findViewById<TextView>(R.id.tv_refund_details_cause).text = it.after_sales_remarks.toNoNullString()
                setTitle(R.string.txt_refund_dismissal_cause)
            } else {
                findViewById<TextView>(R.id.tv_refund_details_title).text =
                    getResString(R.string.txt_order_refund_instructions)
                findViewById<TextView>(R.id.tv_refund_details_cause).text = it.after_sales_reason.toNoNullString()
                setTitle(R.string.txt_refund_cause)
            }
            // The three-column layout manager is only set inside this branch, so without a
            // parameter the RecyclerView has an adapter but no layout manager.
            findViewById<RecyclerView>(R.id.gv_refund_details).layoutManager = GridLayoutManager(this, 3)
            // Adapter data is replaced, not appended, then fully refreshed; when refund_image is
            // null the adapter keeps the empty list it started with.
            if (it.refund_image != null) {
                val images = it.refund_image
                imageAdapter.data.clear()
                images?.let { list -> imageAdapter.data.addAll(list) }
                imageAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_refund_details

    /**
     * Binds each ImageItem to one grid cell loaded from its url; unlike the header image it sets
     * no error drawable, so a failed load keeps whatever the request leaves in the view.
     */
    inner class ImageAdapter :
        BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_grid_image) {
        override fun convert(helper: BaseViewHolder, item: ImageItem) {
            val image = helper.getView<ImageView>(R.id.iv_img2)
            Coil.imageLoader(image.context).enqueue(
                ImageRequest.Builder(image.context)
                    .data(item.url)
                    .target(image)
                    .placeholder(R.drawable.img_product_default)
                    .transformations(
                        RoundedCornersTransformation(
                            image.dpF(5f),
                            image.dpF(5f),
                            image.dpF(5f),
                            image.dpF(5f)
                        )
                    )
                    .size(ViewSizeResolver(image))
                    .build()
            )
            // The viewer gets the adapter's entire data list and the holder's current position, so
            // it opens on the tapped photo and can move across all refund photos; the save button
            // is hidden.
            helper.getView<ImageView>(R.id.iv_img2).setOnClickListener {
                XPopup.Builder(context).asImageViewer(
                    null,
                    helper.adapterPosition,
                    data as List<Any>,
                    null,
                    PopImageLoader()
                ).isShowSaveButton(false).show()
            }
        }
    }
}
