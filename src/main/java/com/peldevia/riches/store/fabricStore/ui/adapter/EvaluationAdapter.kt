/*
 * Binds each CommentsB in the list to one item_evaluation row, filling the avatar, text fields and
 * star rating, then choosing one of four picture layouts by how many media entries the comment
 * has. Because rows are recycled, every branch of the picture switch sets the visibility of all
 * picture groups and rebinds the click listeners, so nothing from the previously bound comment
 * stays visible or clickable with stale data. Tapping a picture calls gotoBigImage with the whole
 * media list and that picture's index, which opens a full-screen swipeable viewer starting at the
 * tapped image.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.widget.ImageView
import android.widget.RatingBar
import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.widget.CircleImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.peldevia.base.been.CommentsB
import com.peldevia.base.been.CommentsMedia
import com.peldevia.base.been.ImageItem
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.widget.PopImageLoader
import com.peldevia.riches.store.R

/**
 *@描述 评论列表
 */
class EvaluationAdapter(data: MutableList<CommentsB>) : BaseQuickAdapter<CommentsB, BaseViewHolder>(
    R.layout.item_evaluation, data
){

    /**
     * Runs each time a row is bound or rebound, so every view it touches is set again from the
     * current item.
     */
    override fun convert(helper: BaseViewHolder, item: CommentsB) {
        helper.run {
            //头像
            val imageAvatar = getView<CircleImageView>(R.id.iv_evaluate_avatar)
            // The same default drawable is used as placeholder and error image, so a failed avatar
            // load looks like a missing one.
            imageAvatar.load(item.avatar) {
                placeholder(R.drawable.img_avatar_default)
                error(R.drawable.img_avatar_default)
                // ViewSizeResolver waits for the view's measured size and decodes the image at
                // that size rather than at full resolution.
                size(ViewSizeResolver(imageAvatar))
            }
            //用户名
            setText(R.id.tv_evaluate_user_name,item?.username.toNoNullString())
            //评论日期
            setText(R.id.tv_evaluate_date,item?.created_at.toNoNullString())
            //商品分类
            setText(R.id.tv_evaluate_classify,item?.goods_attribute.toNoNullString())
            //星级
            item?.appraise_star?.let {
                // If appraise_star is null this line is skipped and the rating bar is not written.
                getView<RatingBar>(R.id.rb_evaluate)!!.rating = it.toFloat()
            }
            //评论
            setText(R.id.tv_evaluate_content,item?.appraise_content.toNoNullString())
            //评论图片
            when(item?.media?.size){
                // A null media list, an empty one, or one with more than five entries falls
                // through to else, which hides every picture group.
                1 ->{
                    // Only the single large picture view is shown; the three grouped layouts are
                    // hidden.
                    setGone(R.id.iv_pic_01, false)
                    setGone(R.id.ll_pic_02, true)
                    setGone(R.id.ll_pic_03, true)
                    setGone(R.id.ll_pic_04, true)
                    val imagePic01 = getView<ImageView>(R.id.iv_pic_01)
                    imagePic01.load(item.media?.get(0)?.media_url) {
                        placeholder(R.drawable.img_pic_default)
                        // dpF(5F) converts 5 dp to pixels for this view, so all four corners get
                        // the same radius.
                        transformations(RoundedCornersTransformation(imagePic01.dpF(5F), imagePic01.dpF(5F), imagePic01.dpF(5F), imagePic01.dpF(5F)))
                        size(ViewSizeResolver(imagePic01))
                    }
                    // Each click lambda captures the current item and a fixed index, so a recycled
                    // row always opens the images of the comment now bound to it.
                    imagePic01.setOnClickListener { gotoBigImage(item.media, 0) }
                }
                // Two pictures share the ll_pic_02 layout, each rounded on every corner and
                // opening the viewer at index 0 or 1.
                2 ->{
                    setGone(R.id.iv_pic_01, true)
                    setGone(R.id.ll_pic_02, false)
                    setGone(R.id.ll_pic_03, true)
                    setGone(R.id.ll_pic_04, true)
                    val imagePic02_01 = getView<ImageView>(R.id.iv_pic_02_01)
                    imagePic02_01.load(item.media?.get(0)?.media_url) {
                        placeholder(R.drawable.img_pic_default)
                        transformations(RoundedCornersTransformation(imagePic02_01.dpF(5F), imagePic02_01.dpF(5F), imagePic02_01.dpF(5F), imagePic02_01.dpF(5F)))
                        size(ViewSizeResolver(imagePic02_01))
                    }
                    val imagePic02_02 = getView<ImageView>(R.id.iv_pic_02_02)
                    imagePic02_02.load(item.media?.get(1)?.media_url) {
                        placeholder(R.drawable.img_pic_default)
                        transformations(RoundedCornersTransformation(imagePic02_02.dpF(5F), imagePic02_02.dpF(5F), imagePic02_02.dpF(5F), imagePic02_02.dpF(5F)))
                        size(ViewSizeResolver(imagePic02_02))
                    }
                    imagePic02_01.setOnClickListener { gotoBigImage(item.media, 0) }
                    imagePic02_02.setOnClickListener { gotoBigImage(item.media, 1)}
                }
                // Three pictures use ll_pic_03, and only the first of them gets rounded corners.
                3 ->{
                    setGone(R.id.iv_pic_01, true)
                    setGone(R.id.ll_pic_02, true)
                    setGone(R.id.ll_pic_03, false)
                    setGone(R.id.ll_pic_04, true)
                    val imagePic03_01 = getView<ImageView>(R.id.iv_pic_03_01)
                    imagePic03_01.load(item.media?.get(0)?.media_url) {
                        placeholder(R.drawable.img_pic_default)
                        transformations(RoundedCornersTransformation(imagePic03_01.dpF(5F), imagePic03_01.dpF(5F), imagePic03_01.dpF(5F), imagePic03_01.dpF(5F)))
                        size(ViewSizeResolver(imagePic03_01))
                    }
                    val imagePic03_02 = getView<ImageView>(R.id.iv_pic_03_02)
                    imagePic03_02.load(item.media?.get(1)?.media_url) {
                        placeholder(R.drawable.img_pic_default)
                        size(ViewSizeResolver(imagePic03_02))
                    }
                    val imagePic03_03 = getView<ImageView>(R.id.iv_pic_03_03)
                    imagePic03_03.load(item.media?.get(2)?.media_url) {
                        placeholder(R.drawable.img_pic_default)
                        size(ViewSizeResolver(imagePic03_03))
                    }
                    // The views are looked up again by id here, which returns the same ImageViews
                    // loaded above.
                    getView<ImageView>(R.id.iv_pic_03_01).setOnClickListener { gotoBigImage(item.media, 0) }
                    getView<ImageView>(R.id.iv_pic_03_02).setOnClickListener { gotoBigImage(item.media, 1) }
                    getView<ImageView>(R.id.iv_pic_03_03).setOnClickListener { gotoBigImage(item.media, 2) }
                }
                // Four and five pictures share one grid layout. ll_pic_04_05, which holds the fifth
                // picture, is shown only when the comment has exactly five pictures.
                5,4 -> {
                    // The fifth picture sits at index 4 and is loaded only when it exists; with
                    // four pictures its container is hidden.
                    if(item.media?.size == 5){
                        setGone(R.id.ll_pic_04_05, false)
                        val imagePic04_05 = getView<ImageView>(R.id.iv_pic_04_05)
                        imagePic04_05.load(item.media?.get(4)?.media_url) {
                            placeholder(R.drawable.img_pic_default)
                            size(ViewSizeResolver(imagePic04_05))
                        }
                        imagePic04_05.setOnClickListener { gotoBigImage(item.media,4) }
                    }else{
                        setGone(R.id.ll_pic_04_05, true)
                    }
                    setGone(R.id.iv_pic_01, true)
                    setGone(R.id.ll_pic_02, true)
                    setGone(R.id.ll_pic_03, true)
                    setGone(R.id.ll_pic_04, false)
                    val imagePic04_01 = getView<ImageView>(R.id.iv_pic_04_01)
                    imagePic04_01.load(item.media?.get(0)?.media_url) {
                        placeholder(R.drawable.img_pic_default)
                        // Coil's corner order is top-left, top-right, bottom-left, bottom-right,
                        // so the first picture is rounded only on its left side.
                        transformations(RoundedCornersTransformation(imagePic04_01.dpF(5F), 0F, imagePic04_01.dpF(5F), 0F))
                        size(ViewSizeResolver(imagePic04_01))
                    }
                    imagePic04_01.setOnClickListener { gotoBigImage(item.media,0) }
                    val imagePic04_02 = getView<ImageView>(R.id.iv_pic_04_02)
                    imagePic04_02.load(item.media?.get(1)?.media_url) {
                        placeholder(R.drawable.img_pic_default)
                        // Only the top-right corner of the second picture is rounded.
                        transformations(RoundedCornersTransformation(0F, imagePic04_02.dpF(5F), 0F, 0F))
                        size(ViewSizeResolver(imagePic04_02))
                    }
                    imagePic04_02.setOnClickListener { gotoBigImage(item.media,1) }
                    val imagePic04_03 = getView<ImageView>(R.id.iv_pic_04_03)
                    imagePic04_03.load(item.media?.get(2)?.media_url) {
                        placeholder(R.drawable.img_pic_default)
                        // The third picture gets no transformation, so its corners stay square.
                        size(ViewSizeResolver(imagePic04_03))
                    }
                    imagePic04_03.setOnClickListener { gotoBigImage(item.media,2) }
                    val imagePic04_04 = getView<ImageView>(R.id.iv_pic_04_04)
                    imagePic04_04.load(item.media?.get(3)?.media_url) {
                        placeholder(R.drawable.img_pic_default)
                        // Only the bottom-right corner of the fourth picture is rounded.
                        transformations(RoundedCornersTransformation(0F, 0F, 0F, imagePic04_04.dpF(5F)))
                        size(ViewSizeResolver(imagePic04_04))
                    }
                    imagePic04_04.setOnClickListener { gotoBigImage(item.media,3) }
                }
                else -> {
                    // Hides all four picture groups so a recycled row that previously showed
                    // pictures shows none.
                    setGone(R.id.iv_pic_01, true)
                    setGone(R.id.ll_pic_02, true)
                    setGone(R.id.ll_pic_03, true)
                    setGone(R.id.ll_pic_04, true)
                }
            }
            // view_spec is hidden only on the row whose adapterPosition equals the last index of
            // data, for example position 9 in a 10-item list, and shown on every other row.
            if(adapterPosition == data.size -1)setGone(R.id.view_spec, true)
            else  setGone(R.id.view_spec, false)
        }
    }

    /**
     * 显示大图
     */
    private fun gotoBigImage(media: List<CommentsMedia>?, pos: Int) {
        // The list is typed Any because the image viewer accepts a list of arbitrary objects that
        // PopImageLoader turns into images.
        val imageItemList = mutableListOf<Any>()
        // Every media entry is wrapped, not just the tapped one, so the viewer can swipe through
        // all of the comment's pictures; a null list yields an empty viewer list.
        media?.forEach {
            imageItemList.add(ImageItem(url = it.media_url))
        }
        // No source view or update listener is passed, only the start index pos, the wrapped
        // images and the loader; the page indicator is shown and the save button is hidden.
        XPopup.Builder(context)
                .asImageViewer(null, pos, imageItemList, null, PopImageLoader())
                .isShowIndicator(true)
                .isShowSaveButton(false)
                .show()
    }
}
