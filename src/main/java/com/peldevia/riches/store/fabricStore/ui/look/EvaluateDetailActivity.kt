/*
 * Displays the stored evaluation for one batch order passed in through the intent. initView reads
 * the serialized BatchOrder, copies its number, image, evaluation text, media and three star
 * scores into a single OderGoodsList row, and derives a type tag from is_look and is_three.
 * EvaluateAdapter binds that row to the item layout: product image, order number, type label,
 * text, three rating bars whose listeners turn whole stars into text labels and write the score
 * back into the item, and a nested ImageAdapter grid for the media. The view model is only handed
 * to the base class through getViewModel.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import android.widget.ImageView
import android.widget.RatingBar

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.app.baseProduct.widget.ImageSelectionFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.BatchOrder
import com.peldevia.base.been.ImageItem
import com.peldevia.base.been.OderGoodsList
import com.peldevia.base.been.OrderList
import com.peldevia.base.ext.dpF
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel

class EvaluateDetailActivity : SimpleBaseActivity() {

    /**
     * Returns the instance created lazily by the viewModels() delegate, so the base class and this
     * activity share one ProcessOrderViewModel.
     */
    override fun getViewModel(): BaseViewModel {
        return processViewModel
    }

    val processViewModel: ProcessOrderViewModel by viewModels()

    /**
     * Backing list for EvaluateAdapter; initView adds exactly one item to it.
     */
    val data: MutableList<OderGoodsList> = mutableListOf()
    var selectNum = 5
    private var order: OrderList? = null
    private var batchOrder: BatchOrder? = null
    var selectionFragment: ImageSelectionFragment? = null
    var adapter: EvaluateAdapter? = null
    override fun initView() {
        setTitle(R.string.txt_look_evaluate)
        selectionFragment = ImageSelectionFragment()
        val mRecyclerView = findViewById<RecyclerView>(R.id.rv_data)
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        // The caller must put a BatchOrder under the "param" extra. The safe cast yields null for
        // a missing or differently typed extra, and the !! below then throws.
        batchOrder = intent.getSerializableExtra("param") as? BatchOrder

        val list = mutableListOf<BatchOrder>()
        list.add(batchOrder!!)
        // Builds the single row shown on screen; order_type starts at 1 and may be raised by the
        // flag checks below.
        val item = OderGoodsList().apply {
            order_no = batchOrder?.combination_number
            goods_image = batchOrder?.image
            order_type = 1
            val images = batchOrder?.reasonVo?.media
            // Text, media and scores are copied only when reasonVo is present; otherwise this
            // block leaves those fields unset.
            batchOrder?.reasonVo?.let { reasonVo ->
                evaluate = reasonVo.content
                reasonVo.media?.let {
                    // this.images is the item's own list; the local val named images above shadows
                    // that name, so the qualifier is what makes the media land in the item.
                    this.images.addAll(it)
                }
                score = reasonVo.appraise_star
                logisticsScore = reasonVo.logistics_star
                serviceScore = reasonVo.service_star
            }
        }
        // Tag derivation, for example: is_look 0 and is_three 0 keep 1, is_look 1 and is_three 0
        // give 2, and is_three 1 gives 3 whatever is_look holds.
        if (batchOrder?.is_look == 1) {
            item.order_type = 2
        }
        // is_three overrides is_look
        if (batchOrder?.is_three == 1) {
            item.order_type = 3
        }
        data.add(item)

        adapter = EvaluateAdapter(data)
        // Looks up the same rv_data view as mRecyclerView and attaches the adapter that wraps the
        // shared data list.
        findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_write_evaluate
    }

    /**
     * Declared inner so that binding code can call the activity's getString and use the activity
     * as a layout manager context.
     */
    inner class EvaluateAdapter(data: MutableList<OderGoodsList>) :
        BaseQuickAdapter<OderGoodsList, BaseViewHolder>(R.layout.item_order_evaluate_detail, data) {
        var index = -1
        override fun convert(helper: BaseViewHolder, item: OderGoodsList) {
            // Keeps this holder out of the recycled pool, so the listeners and nested adapter
            // bound here stay with one item.
            helper.setIsRecyclable(false)
            val image = item.goods_image
            val imageView = helper.getView<ImageView>(R.id.iv_order_goods_image)
            // Coil loads goods_image with a placeholder, 5dp rounded corners on all four corners,
            // and a decode size matched to the view.
            imageView.load(image) {
                placeholder(R.drawable.img_product_default)
                transformations(
                    RoundedCornersTransformation(
                        imageView.dpF(5f),
                        imageView.dpF(5f),
                        imageView.dpF(5f),
                        imageView.dpF(5f)
                    )
                )
                size(ViewSizeResolver(imageView))
            }
            helper.setText(R.id.tv_order_num, "${getString(R.string.txt_order_no)} ${item.order_no}")
            // The label is shown whenever order_type is non-null. Values 1, 2 and 3 map to
            // txt_look_type2, txt_look_type1 and txt_look_type3 in that crossed order; any other
            // value leaves the label visible with its text unchanged.
            if (item.order_type != null) {
                helper.setGone(com.app.baseProduct.R.id.tv_type, false)
                when (item.order_type) {
                    1 -> {
                        helper.setText(com.app.baseProduct.R.id.tv_type, R.string.txt_look_type2)
                    }

                    2 -> {
                        helper.setText(com.app.baseProduct.R.id.tv_type, R.string.txt_look_type1)
                    }

                    3 -> {
                        helper.setText(com.app.baseProduct.R.id.tv_type, R.string.txt_look_type3)
                    }
                }
            } else {
                helper.setGone(com.app.baseProduct.R.id.tv_type, true)
            }
            helper.setText(R.id.et_evaluate, item.evaluate)

            // Each rating change is truncated to whole stars and stored in logisticsScore, for
            // example 3.5 becomes 3, and a label for 1 to 5 is shown. For 0 the label is cleared,
            // but logisticsScore stays 0 rather than becoming null as the other two scores do.
            val logisticsRatingBar = helper.getView<RatingBar>(R.id.rb_evaluate_logistics).apply {
                onRatingBarChangeListener =
                    RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                        item.logisticsScore = rating.toInt()
                        when (item.logisticsScore) {
                            1 -> {
                                helper.setText(
                                    R.id.tv_evaluate_logistics_str,
                                    getString(R.string.txt_evaluate_score_1)
                                )
                            }

                            2 -> {
                                helper.setText(
                                    R.id.tv_evaluate_logistics_str,
                                    getString(R.string.txt_evaluate_score_2)
                                )
                            }

                            3 -> {
                                helper.setText(
                                    R.id.tv_evaluate_logistics_str,
                                    getString(R.string.txt_evaluate_score_3)
                                )
                            }

                            4 -> {
                                helper.setText(
                                    R.id.tv_evaluate_logistics_str,
                                    getString(R.string.txt_evaluate_score_4)
                                )
                            }

                            5 -> {
                                helper.setText(
                                    R.id.tv_evaluate_logistics_str,
                                    getString(R.string.txt_evaluate_score_5)
                                )
                            }

                            else -> {
                                helper.setText(
                                    R.id.tv_evaluate_logistics_str,
                                    ""
                                )
                            }
                        }
                    }
            }


            // Follows the same star-to-label mapping as the logistics bar, writing to serviceScore
            // and tv_evaluate_service_str.
            val serviceRatingBar =
                helper.getView<RatingBar>(R.id.rb_evaluate_service).apply {
                    onRatingBarChangeListener =
                        RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                            item.serviceScore = rating.toInt()
                            when (item.serviceScore) {
                                1 -> {
                                    helper.setText(
                                        R.id.tv_evaluate_service_str,
                                        getString(R.string.txt_evaluate_score_1)
                                    )
                                }

                                2 -> {
                                    helper.setText(
                                        R.id.tv_evaluate_service_str,
                                        getString(R.string.txt_evaluate_score_2)
                                    )
                                }

                                3 -> {
                                    helper.setText(
                                        R.id.tv_evaluate_service_str,
                                        getString(R.string.txt_evaluate_score_3)
                                    )
                                }

                                4 -> {
                                    helper.setText(
                                        R.id.tv_evaluate_service_str,
                                        getString(R.string.txt_evaluate_score_4)
                                    )
                                }

                                5 -> {
                                    helper.setText(
                                        R.id.tv_evaluate_service_str,
                                        getString(R.string.txt_evaluate_score_5)
                                    )
                                }

                                else -> {
                                    // Zero stars stores null instead of 0, so an unrated service
                                    // reads as absent.
                                    item.serviceScore = null
                                    helper.setText(
                                        R.id.tv_evaluate_service_str,
                                        ""
                                    )
                                }
                            }
                        }
                }

            // Overall score bar using the same mapping, writing to score and tv_evaluate_str; its
            // else branch also stores null for zero stars.
            val ratingBar = helper.getView<RatingBar>(R.id.rb_evaluate).apply {
                onRatingBarChangeListener =
                    RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                        item.score = rating.toInt()
                        when (item.score) {
                            1 -> {
                                helper.setText(
                                    R.id.tv_evaluate_str,
                                    getString(R.string.txt_evaluate_score_1)
                                )
                            }

                            2 -> {
                                helper.setText(
                                    R.id.tv_evaluate_str,
                                    getString(R.string.txt_evaluate_score_2)
                                )
                            }

                            3 -> {
                                helper.setText(
                                    R.id.tv_evaluate_str,
                                    getString(R.string.txt_evaluate_score_3)
                                )
                            }

                            4 -> {
                                helper.setText(
                                    R.id.tv_evaluate_str,
                                    getString(R.string.txt_evaluate_score_4)
                                )
                            }

                            5 -> {
                                helper.setText(
                                    R.id.tv_evaluate_str,
                                    getString(R.string.txt_evaluate_score_5)
                                )
                            }

                            else -> {
                                item.score = null
                                helper.setText(
                                    R.id.tv_evaluate_str,
                                    ""
                                )
                            }
                        }
                    }
            }

            // Listeners are attached before the stored scores are applied, so a rating change
            // caused by these assignments runs the listeners and fills the labels. A null score
            // shows as 0 stars.
            ratingBar.rating = item.score?.toFloat() ?: 0F
            logisticsRatingBar.rating = item.logisticsScore?.toFloat() ?: 0F
            serviceRatingBar.rating = item.serviceScore?.toFloat() ?: 0F

            helper.getView<RecyclerView>(com.app.baseProduct.R.id.rv_images).apply {
                // Ensures a non-null list before it is handed to ImageAdapter, which keeps a
                // reference to the item's list.
                if (item.images == null) {
                    item.images = ArrayList()
                }
                val images = item.images
                // A new ImageAdapter is created on every bind and is given this row's adapter
                // position as its index.
                val imageAdapter = ImageAdapter(images, helper.adapterPosition)
                // Shows the media as a grid of three columns.
                layoutManager = GridLayoutManager(this@EvaluateDetailActivity, 3)
                adapter = imageAdapter
            }


        }
    }


    /**
     * Binds the evaluation's media items as thumbnails; index records the position of the parent
     * evaluation row.
     */
    inner class ImageAdapter(data: MutableList<ImageItem>, val index: Int) :
        BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_order_evaluate_image, data) {
        override fun convert(helper: BaseViewHolder, item: ImageItem) {
            helper.setIsRecyclable(false)
            // Hides the delete icon for every image, so this grid offers no removal action.
            helper.setGone(R.id.iv_delete, true)
            val imageView = helper.getView<ImageView>(R.id.iv_upload_icon)
            // Loads each image URL with the shared placeholder, sized to the view. Unlike the
            // product image, no corner rounding is applied.
            imageView.load(item.url) {
                placeholder(R.drawable.img_product_default)
                size(ViewSizeResolver(imageView))
            }
        }


    }
}
