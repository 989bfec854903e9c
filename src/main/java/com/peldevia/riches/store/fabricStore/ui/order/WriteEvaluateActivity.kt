/*
 * Collects a goods rating, a logistics rating, a service rating, text and up to five photos for
 * each goods row of one order or one batch order, then submits them. initView reads the "param"
 * extra as either an OrderList or a BatchOrder and fills `data` with OderGoodsList rows for
 * EvaluateAdapter. Each row's bind writes user edits straight back into its item, so the list
 * itself is the form state. Photos follow the path addImage, ImageSelectionFragment,
 * onActivityResult (request 101), Luban compression, upload, then addImageData, with
 * EvaluateAdapter.index naming the row that receives them. onSave reads the same items, keeps only
 * real photos (item type 1), and sends either one batch appraisal through the view model or a JSON
 * list of AppraiseParam.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.widget.ImageSelectionFragment
import com.app.util.ImageUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.AppraiseParam
import com.peldevia.base.been.BatchOrder
import com.peldevia.base.been.FileItem
import com.peldevia.base.been.ImageItem
import com.peldevia.base.been.IndexParam
import com.peldevia.base.been.OderGoodsList
import com.peldevia.base.been.OrderList
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.widget.PopImageLoader
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.bus.ProcessBus
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel
import com.peldevia.riches.store.fabricStore.ui.look.MyLookOrderActivity

import java.io.File
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class WriteEvaluateActivity : SimpleBaseActivity() {

    /**
     * Returned from getViewModel and used by onSave for the batch appraisal call.
     */
    val processViewModel: ProcessOrderViewModel by viewModels()
    private var order: OrderList? = null
    private var batchOrder: BatchOrder? = null
    /**
     * Shared row list: EvaluateAdapter displays it, addImageData writes into data[index], and
     * onSave reads every entry.
     */
    val data: MutableList<OderGoodsList> = mutableListOf()
    var adapter: EvaluateAdapter? = null
    var selectionFragment: ImageSelectionFragment? = null
    /**
     * How many photos the picker may still return; addImage recomputes it before each opening, and
     * one value is shared by all rows.
     */
    var selectNum: Int = 5

    override fun getViewModel(): BaseViewModel {
        return processViewModel
    }

    override fun initView() {
        setTitle(R.string.txt_write_evaluate)
        // The right button gets an empty handler; submission runs only through tv_button below.
        setRightBtn(R.string.txt_send_evaluate) {}
        val tvSure: TextView = findViewById(R.id.tv_button)
        tvSure.clickWithTrigger {
            onSave()
        }

        selectionFragment = ImageSelectionFragment()
        val recyclerView: RecyclerView = findViewById(R.id.rv_data)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // The same "param" extra may hold either type; an OrderList takes precedence, and the
        // batch branch runs only when that check fails.
        order = if (intent.getSerializableExtra("param") is OrderList){
            intent.getSerializableExtra("param") as OrderList
        }else null

        if (order == null){
            batchOrder = if (intent.getSerializableExtra("param") is BatchOrder){
                intent.getSerializableExtra("param") as BatchOrder
            }else null

            val batchList: MutableList<BatchOrder> = mutableListOf()
            batchList.add(batchOrder!!)

            // A batch order is shown as one built row: its combination number stands in for the
            // order number, and order_type starts at 1, becomes 2 when is_look is 1, and becomes 3
            // when is_three is 1, which is checked last and so wins if both flags are 1.
            val goodsListItem = OderGoodsList()
            goodsListItem.order_no = batchOrder?.combination_number
            goodsListItem.goods_image = batchOrder?.image

            goodsListItem.order_type = 1
            if (batchOrder?.is_look == 1){
                goodsListItem.order_type = 2
            }

            if (batchOrder?.is_three == 1){
                goodsListItem.order_type = 3
            }

            data.add(goodsListItem)
            adapter = EvaluateAdapter(data)
            recyclerView.adapter = adapter
        }

        if (order != null){
            // Only goods with single_status 30 or 40, or afterSales_status 20, get a row; each
            // receives the parent order_no so the row can show it and onSave can send it.
            order!!.info_list!!.forEach { orderInfo ->
                orderInfo.goods_list?.forEach { goods ->
                    goods.order_no = order?.order_no
                    if (goods.single_status == 30 || goods.single_status == 40 || goods.afterSales_status == 20)data.add(goods)
                }
            }

            adapter = EvaluateAdapter(data)
            recyclerView.adapter = adapter
        }
    }


    /**
     * Binds one OderGoodsList per row; every edit is stored on the item, so values survive
     * rebinding and onSave reads them from `data` rather than from views.
     */
    inner class EvaluateAdapter(data: MutableList<OderGoodsList>) :
        BaseQuickAdapter<OderGoodsList, BaseViewHolder>(R.layout.item_order_evaluate, data) {
        /**
         * Adapter position of the row whose photo picker was opened last, -1 until addImage first
         * runs; addImageData writes to this row and onActivityResult skips results while it is -1.
         */
        var index: Int = -1

        override fun convert(helper: BaseViewHolder, item: OderGoodsList) {
            // The holder is kept out of recycling, so each row's views, listeners and nested image
            // adapter stay with one item.
            helper.setIsRecyclable(false)
            val imgUrl = item.goods_image
            val img = helper.getView<ImageView>(R.id.iv_product_icon)
            img.load(imgUrl) {
                transformations(RoundedCornersTransformation(img.dpF(6f)))
                placeholder(R.drawable.img_product_default)
                error(R.drawable.img_product_default)
                crossfade(true)
            }

            helper.setText(R.id.tv_order_no, getString(R.string.txt_order_no) + " " + item.order_no)

            // Order type 1 shows txt_look_type2 and 2 shows txt_look_type1; a null type hides the
            // label.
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

            val evaluateContent = helper.getView<EditText>(R.id.et_evaluate)
            // Saved text is restored before this watcher is attached, so the restore is not echoed
            // back through it; later typing updates item.evaluate on every change.
            evaluateContent.setText(item.evaluate)
            evaluateContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    item.evaluate = s?.toString()
                }
            })
            // One TextView variable is reused by all three rating listeners, each pointing it at
            // its own label before writing.
            var euaStr: TextView

            //物流评分
            val rbEvaluateLogistics = helper.getView<RatingBar>(R.id.rb_evaluate_logistics)
            // Stores the whole-star value and shows the matching label; a fractional rating is cut
            // down, so 3.5 stores 3, and a value below 1 sets the score back to null and blanks
            // the label.
            rbEvaluateLogistics.setOnRatingBarChangeListener { _, rating, _ ->
                item.logisticsScore = rating.toInt()
                euaStr = helper.getView(R.id.tv_evaluate_logistics_str)
                when (rating.toInt()) {
                    1 -> euaStr.text = getString(R.string.txt_evaluate_score_1)
                    2 -> euaStr.text = getString(R.string.txt_evaluate_score_2)
                    3 -> euaStr.text = getString(R.string.txt_evaluate_score_3)
                    4 -> euaStr.text = getString(R.string.txt_evaluate_score_4)
                    5 -> euaStr.text = getString(R.string.txt_evaluate_score_5)
                    else -> {
                        item.logisticsScore = null
                        euaStr.text = ""
                    }
                }
            }

            //服务评分
            val rbEvaluateService = helper.getView<RatingBar>(R.id.rb_evaluate_service)
            // Same rule as the logistics bar, writing serviceScore and its own label.
            rbEvaluateService.setOnRatingBarChangeListener { _, rating, _ ->
                item.serviceScore = rating.toInt()
                euaStr = helper.getView(R.id.tv_evaluate_service_str)
                when (rating.toInt()) {
                    1 -> euaStr.text = getString(R.string.txt_evaluate_score_1)
                    2 -> euaStr.text = getString(R.string.txt_evaluate_score_2)
                    3 -> euaStr.text = getString(R.string.txt_evaluate_score_3)
                    4 -> euaStr.text = getString(R.string.txt_evaluate_score_4)
                    5 -> euaStr.text = getString(R.string.txt_evaluate_score_5)
                    else -> {
                        item.serviceScore = null
                        euaStr.text = ""
                    }
                }
            }

            //商品评分
            val rbEvaluate = helper.getView<RatingBar>(R.id.rb_evaluate)

            // Same rule again for the goods score, which onSave sends as score.
            rbEvaluate.setOnRatingBarChangeListener { _, rating, _ ->
                item.score = rating.toInt()
                euaStr = helper.getView(R.id.tv_evaluate_str)
                when (rating.toInt()) {
                    1 -> euaStr.text = getString(R.string.txt_evaluate_score_1)
                    2 -> euaStr.text = getString(R.string.txt_evaluate_score_2)
                    3 -> euaStr.text = getString(R.string.txt_evaluate_score_3)
                    4 -> euaStr.text = getString(R.string.txt_evaluate_score_4)
                    5 -> euaStr.text = getString(R.string.txt_evaluate_score_5)
                    else -> {
                        item.score = null
                        euaStr.text = ""
                    }
                }
            }

            // These assignments run after the listeners are attached, so restoring saved values
            // also refreshes the labels; a null score assigns 0, which the else branch keeps null
            // with an empty label.
            rbEvaluate.rating = item.score?.toFloat() ?: 0f
            rbEvaluateLogistics.rating = item.logisticsScore?.toFloat() ?: 0f
            rbEvaluateService.rating = item.serviceScore?.toFloat() ?: 0f

            // The row passes its own adapter position so the picked photos land on this item.
            helper.getView<LinearLayout>(R.id.ly_add_pic).setOnClickListener {
                addImage(helper.adapterPosition)
            }


            val rvImage: RecyclerView = helper.getView(R.id.rv_image)
            // The list is created on first bind so the nested adapter, addImageData and the delete
            // handler can rely on it being non-null.
            if (item.images == null) item.images = arrayListOf()
            // The nested adapter is given the item's own list, so insertions by addImageData
            // appear once the outer adapter rebinds.
            val imageAdapter = ImageAdapter(item.images!!, helper.adapterPosition)
            rvImage.layoutManager = GridLayoutManager(this@WriteEvaluateActivity, 3)
            rvImage.adapter = imageAdapter

            // Deleting first asks the server to remove the file by url, then adjusts the list.
            // Size 2 means one photo plus the add tile, so the list is emptied and ly_add_pic
            // shown again. Size 5 with no add tile at index 4 means five photos; the tile is
            // appended first so that removing one leaves four photos plus the tile. Any other size
            // just removes the tapped entry.
            imageAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_delete) {
                    deletePic(item.images!![position].url)
                    when (item.images!!.size) {
                        2 -> {
                            item.images!!.clear()
                            notifyDataSetChanged()
                            helper.setGone(R.id.ly_add_pic, item.images!!.size > 0)
                        }
                        5 -> {
                            if (item.images!![4].itemType != 2)
                                item.images!!.add(
                                    ImageItem(
                                        null, null, null, 1, 2
                                    )
                                )
                            item.images!!.removeAt(position)
                            imageAdapter.notifyDataSetChanged()
                        }
                        else -> {
                            item.images!!.removeAt(position)
                            imageAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            // The separate add area is hidden once the grid holds anything, because the grid's
            // trailing add tile then serves as the button.
            helper.setGone(R.id.ly_add_pic, item.images!!.size > 0)
            // The goods rating starts at 5 while none is chosen, and through its listener this also
            // sets item.score to 5; a chosen rating is kept across binds.
            if (item.score == null) helper.getView<RatingBar>(R.id.rb_evaluate).rating = 5f
        }

        /**
         * Works out how many photos the picker may still return: an empty list allows 5, and a
         * list ending in the add tile allows 5 minus the photos, so three photos plus the tile
         * (size 4) allow 2. A full list without the tile leaves selectNum at its previous value.
         */
        fun addImage(index: Int) {
            this.index = index

            // Reads the row through the index just stored.
            val images = data[adapter?.index!!].images
            if (images != null) {
                if (images.size == 0) selectNum = 5
                else if (images[images.size - 1].itemType == 2) selectNum =
                    5 - (images.size - 1)
            }

            selectionFragment?.selectNum = selectNum
            selectionFragment?.showFragment(supportFragmentManager)
        }

        /**
         * Adds one uploaded file to the row in index. The first upload makes the list [photo, add
         * tile]; later uploads insert before the tile at size minus 1. When the list passes five
         * entries, the entry at index 5, the tile, is dropped. For example, four photos plus the
         * tile become five photos plus the tile, which is trimmed to five photos.
         */
        fun addImageData(vo: FileItem) {
            val item = data[index]
            if (item != null) {
                if (item.images!!.size == 0) {
                    item.images!!.add(
                        ImageItem(
                            vo.title,
                            vo.url,
                            vo.full_url
                        )
                    )
                    item.images!!.add(
                        ImageItem(
                            null,
                            null,
                            null,
                            1,
                            2
                        )
                    )
                } else {
                    item.images!!.add(
                        item.images!!.size - 1,
                        ImageItem(
                            vo.title,
                            vo.url,
                            vo.full_url,
                            1,
                            1
                        )
                    )
                }

                if (item.images!!.size > 5) {
                    item.images!!.removeAt(5)
                }
            }
            // Rebinding the outer rows builds fresh image adapters over the updated lists.
            notifyDataSetChanged()
        }
    }

    /**
     * A null path sends no request.
     */
    private fun deletePic(path: String?) {
        rxHttp {
            path?.let { OrderApi.deleteFile(1, it) }
        }
    }

    /**
     * The batch path sends only the first row, under the batch combination_id. The order path
     * turns every row into an AppraiseParam, serializes each row's photos and then the whole list
     * as JSON, and posts it under the first row's order_no. In both paths the add tile (type 2) is
     * left out of the photo lists.
     */
    private fun onSave() {
        if (batchOrder != null) {
            adapter?.getItem(0)?.run {
                val imgList = arrayListOf<ImageItem>()
                this.images?.forEach {
                    if (it.itemType == 1) {
                        imgList.add(it)
                    }
                }
                processViewModel.onProcessAppraise(
                    batchOrder?.combination_id!!,
                    this.score,
                    this.evaluate,
                    this.logisticsScore,
                    this.serviceScore,
                    imgList
                )
            }
        }

        if (order != null) {
            rxHttp {
                val list: MutableList<AppraiseParam> = mutableListOf()
                data.forEach {
                    val imgList = arrayListOf<ImageItem>()
                    it.images?.forEach {
                        if (it.itemType == 1) {
                            imgList.add(it)
                        }
                    }
                    list.add(
                        AppraiseParam(
                            it.order_no,
                            it.order_info_id,
                            it.evaluate,
                            it.score,
                            it.logisticsScore,
                            it.serviceScore,
                            Gson().toJson(imgList)
                        )
                    )
                }
                OrderApi.orderAppraise(list[0].order_no!!, Gson().toJson(list))
                // These steps follow the upload call in the same block, so a throw from
                // orderAppraise skips the bus event, toast, navigation and finish.
                ProcessBus.onSendOrderAll()
                showToast(R.string.txt_msg_evaluate_success)
                if (order == null) goTo(MyLookOrderActivity::class.java, IndexParam(0))
                else {
                    // Group-buying orders return to the group order list, and all others return to
                    // the normal order list.
                    if (order?.is_group_buying == 1)
                        goTo(MyGroupOrderActivity::class.java, IndexParam(0))
                    else
                        goTo(MyOrderActivity::class.java, IndexParam(0))
                }
                finish()
            }
        }
    }

    /**
     * Shows one row's photos: type 1 is an uploaded photo with a delete button, and type 2 is the
     * trailing add tile. index is the outer row position, used when the tile reopens the picker.
     */
    inner class ImageAdapter(data: MutableList<ImageItem>, val index: Int) :
        BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder>(data) {

        init {
            addItemType(1, R.layout.item_order_evaluate_image)
            addItemType(2, R.layout.item_order_evaluate_image_footer)
            // Registers the delete button so the child click listener set in
            // EvaluateAdapter.convert receives it.
            addChildClickViewIds(R.id.iv_delete)
        }

        override fun convert(helper: BaseViewHolder, item: ImageItem) {
            helper.setIsRecyclable(false)
            if (helper.itemViewType == 1) {
                val img: ImageView = helper.getView(R.id.iv_upload_icon)
                img.load(item.full_url) {
                    placeholder(R.drawable.img_pic_default)
                    error(R.drawable.img_pic_default)
                    transformations(
                        RoundedCornersTransformation(img.dpF(5f), img.dpF(5f), img.dpF(5f), img.dpF(5f))
                    )
                    size(ViewSizeResolver(img))
                }

                // Tapping a photo opens a full-screen viewer with saving turned off.
                helper.itemView.setOnClickListener {
                    XPopup.Builder(context)
                        .asImageViewer(
                            helper.getView(R.id.iv_upload_icon),
                            item,
                            PopImageLoader()
                        )
                        .isShowSaveButton(false)
                        .show()
                }
            } else {
                // The add tile reopens the picker for the same outer row.
                helper.itemView.setOnClickListener {
                    adapter?.addImage(index)
                }
            }
        }
    }


    /**
     * Handles picker results for request 101 only. Each returned photo is compressed on its own:
     * files under 100 KB are left as they are, and paths the filter rejects (empty or ending in
     * .gif) are not compressed. Every resulting file is uploaded as "appraise" and added to the
     * row in adapter.index, so photos arrive one at a time and each triggers a rebind.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            val resultPhotos = data?.getParcelableArrayListExtra<Photo>(
                "keyOfEasyPhotosResult"
            )
            if (data != null && resultPhotos != null) {
                for (photo in resultPhotos) {
                    if (adapter?.index != -1) {
                        Luban.with(this@WriteEvaluateActivity)
                            .load(photo?.path)
                            .ignoreBy(100)
                            .setTargetDir(ImageUtils.getPath())
                            .filter { path ->
                                !(BaseUtils.isEmptyStr(path) || path.lowercase(Locale.getDefault()).endsWith(".gif"))
                            }
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {}
                                override fun onSuccess(file: File?) {
                                    if (file != null) {
                                        rxHttp {
                                            val fileItem = OrderApi.uploadFile(file, "appraise")
                                            this@WriteEvaluateActivity.adapter?.addImageData(fileItem)
                                        }
                                    }
                                }

                                override fun onError(e: Throwable?) {
                                    // Compression errors are only shown as a toast; nothing is
                                    // added to the row.
                                    showToast(e?.localizedMessage ?: e.toString())
                                }
                            }).launch()
                    }
                }
            }
        }
    }

    /**
     * Layout that supplies tv_button and rv_data used in initView.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_write_evaluate
    }
}
