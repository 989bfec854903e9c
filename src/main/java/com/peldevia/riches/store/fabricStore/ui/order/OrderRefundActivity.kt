/*
 * Lets a user apply for a refund on one ordered item: it fills a header from the OderGoodsList
 * passed in, lets them attach photos, and sends the reason text and photos through
 * ProcessOrderViewModel.onOrderRefund. Photos picked in the album come back to onActivityResult,
 * are compressed with Luban, uploaded with OrderApi.uploadFile and then inserted by addImageData.
 * The images list is shared by the activity and ImageAdapter: it holds the uploaded photos
 * followed by one footer item of type 2 that opens the picker, and it never grows past five
 * entries. addImage, addImageData and the delete handler each keep that layout and refresh the
 * adapter after changing it.
 */
package com.peldevia.riches.store.fabricStore.ui.order

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation
import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.widget.ImageSelectionFragment
import com.app.util.ImageUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.FileItem
import com.peldevia.base.been.ImageItem
import com.peldevia.base.been.OderGoodsList
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.widget.PopImageLoader
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class OrderRefundActivity : SimpleBaseActivity() {
    /**
     * How many photos the picker may return next; addImage recomputes it from the free slots
     * before each opening.
     */
    var selectNum = 5
    var adapterImg: ImageAdapter? = null
    /**
     * Backing list of ImageAdapter, so any change here must be followed by a notify call on
     * adapterImg.
     */
    var images = ArrayList<ImageItem>()
    /**
     * Read in initView; while it is null the header stays empty and the submit button does
     * nothing.
     */
    var param: OderGoodsList? = null

    /**
     * Created once in initView and reused for each opening of the picker.
     */
    lateinit var imageSelectionFragment: ImageSelectionFragment

    val model: ProcessOrderViewModel by viewModels()
    override fun getViewModel(): BaseViewModel =model

    override fun getLayoutId(): Int =R.layout.activity_order_refund
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .titleBar(findViewById<RelativeLayout>(R.id.rl_title),true)
            .init()
    }

    override fun initView() {
        setTitle(R.string.txt_apply_refund)
        setRightBtn(R.string.txt_submit){}
        model.express
        // Reads param and the reason field at click time, so it can be set up before param is
        // loaded below.
        findViewById<TextView>(R.id.tv_button).clickWithTrigger {
            // Only type 1 entries are sent, which keeps the footer item out of the request.
            val listN = ArrayList<ImageItem>()
            images.forEach {
                if (it.itemType == 1) {
                   listN.add(it)
                }
            }
            param?.let {
                model.onOrderRefund(
                    it.order_no,
                    it.order_info_id,
                    this@OrderRefundActivity.findViewById<EditText>(R.id.et_reason).text.toString(), listN,
                    false,
                    it.group_buying_id
                )
            }
        }

        param = getParam<OderGoodsList>()
        if (param!=null) {
            // Each spec becomes "name:value " in one line, so two specs read "Color:Red Size:L ".
            val strBuilder = StringBuilder()
            param?.goods_spec?.let {
                it.forEach { m ->
                    strBuilder.append(m.name)
                        .append(":")
                        .append(m.value)
                        .append(" ")
                }
            }
            findViewById<TextView>(R.id.tv_no).text = getString(R.string.txt_order_no) + param?.order_no
            findViewById<TextView>(R.id.tv_sku).text = strBuilder.toString()
            param?.appraise_star?.let { findViewById<RatingBar>(R.id.rtb_product).rating = it.toFloat() }

            findViewById<TextView>(R.id.tv_name).text = param?.brand_name?.toNoNullString()
            findViewById<TextView>(R.id.tv_product_des).text = param?.goods_describe?.toNoNullString()
            findViewById<TextView>(R.id.tv_serial_number).text =
                "${getString(R.string.text_article_number)}:${param?.goods_number?.toNoNullString()}"
            // The product image gets 6dp rounded corners and shows the default product drawable
            // while loading and on error.
            val ivIcon = findViewById<ImageView>(R.id.iv_icon)
            val iconLoader = Coil.imageLoader(ivIcon.context)
            val iconRequest = ImageRequest.Builder(ivIcon.context)
                .data(param?.goods_image)
                .target(ivIcon)
                .transformations(RoundedCornersTransformation(ivIcon.dpF(6f)))
                .placeholder(R.drawable.img_product_default)
                .error(R.drawable.img_product_default)
                .crossfade(true)
                .build()
            iconLoader.enqueue(iconRequest)
        }
        imageSelectionFragment = ImageSelectionFragment()
        // This button is only visible while no photo is attached; after that the footer cell in
        // the grid opens the picker.
        findViewById<LinearLayout>(R.id.ll_add).setOnClickListener { addImage() }

        findViewById<RecyclerView>(R.id.rv_data)?.run {
            adapterImg = ImageAdapter(images)
            // Three photos per row, so five entries fill one full row and two cells of the next.
            layoutManager =  GridLayoutManager(this@OrderRefundActivity, 3)
            adapter = adapterImg
            adapterImg?.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_delete_icon) {
                    // The server copy is removed first, using the url of the tapped item before it
                    // leaves the list.
                    deletePic(images[position].url)
                    // Size 2 means one photo plus the footer, so the whole list is cleared and the
                    // standalone add button is shown again.
                    if (images.size == 2) {
                        images.clear()
                        adapterImg?.notifyDataSetChanged()
                        this@OrderRefundActivity.findViewById<LinearLayout>(R.id.ll_add).setVisibility(images.size < 1)
                    } else {
                        // With five entries the list is either five photos with no footer or four
                        // photos plus the footer.
                        if (images.size == 5) {
                            // When five photos fill the list, the footer is appended first so the
                            // picker cell comes back after the removal.
                            if (!(images[images.size - 1].itemType == 2)) {
                                images.add(
                                    ImageItem(
                                        null,
                                        null,
                                        null,
                                        1,
                                        2
                                    )
                                )
                            }
                            // The footer was added at the end, so position still points at the
                            // tapped photo.
                            images.removeAt(position)
                            adapterImg?.notifyDataSetChanged()
                        } else {
                            images.removeAt(position)
                            adapterImg?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }



    /**
     * Only asks the view model to delete the file on the server; the local list is changed by the
     * caller.
     */
    private fun deletePic(path: String?) {
        model.onDeletePic(path)
    }

    /**
     * Sets how many photos the picker may return so the total stays within five.
     */
    private fun addImage() {
        when {
            // An empty list leaves all five slots free.
            images.size == 0 -> {
                selectNum = 5
            }
            // With the footer last, size - 1 photos are held, so three photos plus footer (size 4)
            // gives 5 - 3 = 2 more.
            images[images.size - 1].itemType == 2 -> {
                selectNum = 5 - (images.size - 1)
            }
        }
        // With five photos and no footer no case matches and the previous selectNum is reused.
        imageSelectionFragment.selectNum = selectNum
        imageSelectionFragment.showFragment(supportFragmentManager)
    }

    /**
     * 添加图片到集合中
     */
    fun addImageData(vo: FileItem) {
        // Called once per finished upload, so several photos from one pick arrive one by one.
        when {
            // The first photo also creates the footer cell behind it.
            images.size == 0 -> {
                images.add(ImageItem(vo.title, vo.url, vo.full_url))
                images.add(ImageItem(null, null, null, 1, 2))
            }
            else -> {
                // Inserting at size - 1 keeps the footer last.
                images.add(
                    images.size - 1,
                    ImageItem(vo.title, vo.url, vo.full_url, 1, 1)
                )
            }
        }
        // A sixth entry can only be the footer pushed to index 5, so removing it hides the picker
        // cell once five photos are held.
        if (images.size > 5) {
            images.removeAt(5)
        }
        // The grid footer takes over from the standalone add button as soon as one photo exists.
        findViewById<LinearLayout>(R.id.ll_add).setGone()
        adapterImg?.notifyDataSetChanged()
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code whose result carries the picked photos under the key read below.
        if (requestCode == 101) {
            // A null intent or a missing list leaves the grid unchanged.
            val resultPhotos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (data != null && resultPhotos!=null) {
                for (i in resultPhotos) {
                    // Each picked photo is compressed and uploaded on its own, and appears in the
                    // grid only after its upload returns. A failed compression shows a message and
                    // that photo is not added.
                    Luban.with(this)
                        .load(i?.path)
                        .ignoreBy(100)
                        .setTargetDir(ImageUtils.getPath())
                        .filter { path: String? ->
                            !(BaseUtils.isEmptyStr(path) || path?.toLowerCase()?.endsWith(".gif")==true)
                        }
                        // 设置压缩监听
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {

                            }

                            // The compressed file is uploaded under the "refund" kind, and only
                            // the returned FileItem is shown, so the grid holds only uploaded
                            // photos.
                            override fun onSuccess(file: File?) {
                                file?.let {
                                    rxHttp {
                                        val fileData = OrderApi.uploadFile(it, "refund")
                                        addImageData(fileData)
                                    }
                                }
                            }

                            // Falls back to the throwable's string when it has no localized
                            // message.
                            override fun onError(e: Throwable?) {
                                showToast(e?.localizedMessage ?: e.toString())
                            }
                        }).launch()
                }
            }
        }
    }

    /**
     * Inner class so the footer click can call the activity's addImage.
     */
    inner class ImageAdapter(data: MutableList<ImageItem>):BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder>(data){
        init {
            // Type 1 is an uploaded photo and type 2 the picker footer, matching the itemType
            // values stored in images.
            addItemType(1, R.layout.item_order_evaluate_image)
            addItemType(2, R.layout.item_order_evaluate_image_footer)
            // Only the delete icon reports child clicks; the activity's listener handles them.
            addChildClickViewIds(R.id.iv_delete_icon)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: ImageItem) {
            // Holders are not reused, so each bind starts from a fresh view and no old image or
            // click listener carries over.
            helper.setIsRecyclable(false)
            when (helper.itemViewType) {
                1 -> {
                    val uploadIcon = helper.getView<ImageView>(R.id.iv_upload_icon)
                    val uploadLoader = Coil.imageLoader(uploadIcon.context)
                    // Loads full_url with 5dp corners on every side, sized to the image view.
                    val uploadRequest = ImageRequest.Builder(uploadIcon.context)
                        .data(item.full_url)
                        .target(uploadIcon)
                        .placeholder(R.drawable.img_product_default)
                        .transformations(
                            RoundedCornersTransformation(
                                uploadIcon.dpF(5f),
                                uploadIcon.dpF(5f),
                                uploadIcon.dpF(5f),
                                uploadIcon.dpF(5f)
                            )
                        )
                        .size(ViewSizeResolver(uploadIcon))
                        .build()
                    uploadLoader.enqueue(uploadRequest)
                    // Tapping a photo opens it full screen with saving turned off.
                    helper.itemView.setOnClickListener {
                        XPopup.Builder(context).asImageViewer(
                            helper.getView<ImageView>(R.id.iv_upload_icon),
                            item,
                            PopImageLoader()
                        )
                            .isShowSaveButton(false)
                            .show()
                    }
                }
                else -> {
                    // The footer cell opens the picker, which sizes its limit from the photos
                    // already held.
                    helper.itemView.setOnClickListener {
                        addImage()
                    }
                }
            }
        }
    }

}
