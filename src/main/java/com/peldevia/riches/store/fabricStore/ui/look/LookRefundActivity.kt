/*
 * Lets the user file a refund request for one batch order: it shows the order passed in as the
 * activity parameter, collects up to five photos and a reason, and submits them through
 * ProcessOrderViewModel. Picked photos come back in onActivityResult, are compressed with Luban,
 * and are uploaded one by one. addImageData slots each upload result into the shared images list.
 * That list backs ImageAdapter and ends in a footer entry of type 2 that acts as the add tile, so
 * addImage, addImageData and the removal handler all treat the last element as the footer when one
 * is present.
 */
package com.peldevia.riches.store.fabricStore.ui.look

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.size.ViewSizeResolver
import coil.transform.RoundedCornersTransformation

import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.widget.ImageSelectionFragment
import com.app.util.ImageUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.OrderApi
import com.peldevia.base.been.BatchOrder
import com.peldevia.base.been.FileItem
import com.peldevia.base.been.ImageItem
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.dpF
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.widget.PopImageLoader
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ProcessOrderViewModel

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class LookRefundActivity:SimpleBaseActivity() {
    /**
     * Assigned in initView; getViewModel reads this lateinit, so calling it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model:ProcessOrderViewModel
    var param :BatchOrder?= null
    private lateinit var imageSelectionFragment: ImageSelectionFragment
    /**
     * Uploaded photos (type 1) in display order, followed by at most one footer entry (type 2);
     * the footer is dropped once five photos are held.
     */
    var images = ArrayList<ImageItem>()

    /**
     * How many more photos the picker may return; addImage recomputes it before opening the
     * picker.
     */
    var selectNum = 5
    var adapterImg: ImageAdapter?= null

    override fun getViewModel(): BaseViewModel? {
        return model
    }

    override fun initView() {
        setTitle(R.string.txt_apply_refund)
        setRightBtn(R.string.txt_submit){

        }
        model = ViewModelProvider(this).get(ProcessOrderViewModel::class.java)
        model.express
        // Sends only type-1 entries, so the footer tile never reaches the refund call; nothing is
        // sent while param is null.
        findViewById<TextView>(R.id.tv_button).clickWithTrigger {
            val imgList = ArrayList<ImageItem>()
            images?.forEach {
                if (it.itemType == 1) {
                    imgList.add(it)
                }
            }
            param?.let {
                model.onOrderRefund(null,it?.combination_id,this@LookRefundActivity.findViewById<EditText>(R.id.et_reason).text.toString(),imgList)
            }
        }


        // The submit listener reads param at click time, so assigning it after the listener is
        // registered still works.
        param = this.getParam<BatchOrder?>()

        param?.let {
            findViewById<TextView>(R.id.tv_no).text = getString(R.string.txt_order_no)+it.combination_number
            val ivProduct = findViewById<ImageView>(R.id.iv_product)
            ivProduct.load(it.image) {
                placeholder(R.drawable.img_product_default)
                transformations(RoundedCornersTransformation(ivProduct.dpF(5f),ivProduct.dpF(5f),ivProduct.dpF(5f),ivProduct.dpF(5f)))
                size(ViewSizeResolver(ivProduct))
            }
            findViewById<TextView>(R.id.tv_name).text = "品类:"+ it.category_name
            findViewById<TextView>(R.id.tv_factory).text = "${it.factory_name}"
            findViewById<TextView>(R.id.tv_number).text = "x ${it.quantity}"

            // Defaults to the second label; is_look == 1 takes precedence over is_three, and
            // is_three == 1 only repeats the default.
            findViewById<TextView>(R.id.tv_type).text = getString(R.string.txt_look_type2)
            if (it?.is_look == 1) {
                findViewById<TextView>(R.id.tv_type).text = getString(R.string.txt_look_type1)
            } else if (it?.is_three == 1) {
                findViewById<TextView>(R.id.tv_type).text = getString(R.string.txt_look_type2)
            }
        }

        imageSelectionFragment = ImageSelectionFragment()
        findViewById<LinearLayout>(R.id.ll_add).setOnClickListener {
            addImage()
        }

        // If the grid view is missing, initView stops here, leaving adapterImg null and no remove
        // handler registered.
        var rv_data = findViewById<RecyclerView>(R.id.rv_data) ?: return
        adapterImg = ImageAdapter(images)
        rv_data?.layoutManager = GridLayoutManager(this, 3)
        rv_data?.adapter = adapterImg
        adapterImg?.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.iv_remove) {
                // Asks the view model to delete the uploaded file by its url before the local list
                // is changed.
                deletePic(images[i].url)
                // Size 2 means one photo plus the footer, so clearing empties the grid and brings
                // back the standalone add button. Size 5 can mean five photos with no footer;
                // re-appending the footer first keeps an add tile, e.g. [A,B,C,D,E] with B removed
                // (i = 1) becomes [A,C,D,E,footer]. Any other size simply drops entry i.
                when (images.size) {
                    2 -> {
                        images.clear()
                        adapterImg?.notifyDataSetChanged()
                        findViewById<LinearLayout>(R.id.ll_add).setVisibility(images.size < 1)
                    }
                    5 -> {
                        if (images[images.size - 1].itemType != 2) {
                            images.add(ImageItem(null, null, null, 1, 2))
                        }
                        images.removeAt(i)
                        adapterImg?.notifyDataSetChanged()
                    }
                    else -> {
                        images.removeAt(i)
                        adapterImg?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
    private fun deletePic(path: String?) {
        model.onDeletePic(path)
    }
    private fun addImage() {
        if (images?.size == 0) {
            selectNum = 5
        } else {
            // Only when the footer is last are the photos held equal to size - 1, e.g. three
            // photos plus the footer gives 5 - 3 = 2 more; otherwise the previous value stands.
            if (images[images.size - 1]?.itemType == 2) {
                selectNum = 5 - (images.size - 1)
            }
        }
        imageSelectionFragment.setSelectNum(selectNum)
        imageSelectionFragment.showFragment(supportFragmentManager)
    }
    /**
     * Called once for each finished upload, with the file entry the upload returned.
     */
    internal fun addImageData(vo: FileItem){
        images?.run {
            // The first photo also appends the footer; later photos are inserted just before the
            // last element, which is the footer.
            if (images?.size == 0) {
                images?.add(ImageItem(vo.title, vo.url, vo.full_url))
                images?.add(ImageItem(null, null, null, 1, 2))
            } else {
                var index = images.size - 1
                images?.add(index, ImageItem(vo.title, vo.url, vo.full_url, 1, 1))
            }
            // After a fifth photo is inserted, the list holds five photos plus the footer, so
            // index 5 is the footer and removing it caps the grid at five.
            if (images.size > 5) {
                images?.removeAt(5)
            }
            // Once a photo exists, the grid's footer tile takes over from the standalone add
            // button.
            findViewById<LinearLayout>(R.id.ll_add).setGone()
        }
        adapterImg?.notifyDataSetChanged()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Photos arrive as a Photo list under the picker's result key.
        if (requestCode == 101) {
            val resultPhotos =
                data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (data != null) {
                resultPhotos?.forEach {
                    // Each photo is compressed and uploaded on its own; nothing here orders the
                    // results between photos.
                    Luban.with(this)
                        .load(it?.path)
                        .ignoreBy(100)
                        .setTargetDir(ImageUtils.getPath())
                        .filter { path ->
                            !(BaseUtils.isEmptyStr(path) || path.toLowerCase().endsWith(".gif"))
                        }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                                if (file != null) {
                                    // Uploads the file under the "refund" category and adds the
                                    // returned entry to the grid.
                                    rxHttp {
                                        var vo = OrderApi.uploadFile(file!!,"refund")
                                        addImageData(vo)
                                    }
                                }
                            }

                            override fun onError(e: Throwable?) {
                                // Falls back to toString when the error has no localized message.
                                showToast(e?.localizedMessage ?: e.toString())
                            }
                        }).launch()
                }
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.look_activity_order_refund

    /**
     * Draws type 1 as a photo tile and type 2 as the add tile; only iv_remove is registered for
     * child clicks, and the activity's handler checks for it.
     */
    inner class ImageAdapter constructor(data: MutableList<ImageItem>) :
        BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder>(data) {
        init {
            addItemType(1, R.layout.item_order_evaluate_image) //图片布局
            addItemType(2, R.layout.item_order_evaluate_image_footer) //添加布局
            addChildClickViewIds(R.id.iv_remove)
        }

        override fun convert(helper: BaseViewHolder, item: ImageItem) {
            // Turns off recycling for every holder, so each row keeps its own bound view.
            helper.setIsRecyclable(false)
            if (helper.itemViewType == 1) {
                var iv_upload_icon = helper.getView<ImageView>(R.id.iv_upload_icon)
                iv_upload_icon.load(item.full_url) {
                    placeholder(R.drawable.img_product_default)
                    transformations(RoundedCornersTransformation(iv_upload_icon.dpF(5f),iv_upload_icon.dpF(5f),iv_upload_icon.dpF(5f),iv_upload_icon.dpF(5f)))
                    size(ViewSizeResolver(iv_upload_icon))
                }

                // Tapping a photo opens a full-screen viewer for that item, with saving turned
                // off.
                helper.itemView.setOnClickListener {
                    var popupView = XPopup.Builder(context).asImageViewer(
                        helper.getView(R.id.iv_upload_icon),
                        item,
                        PopImageLoader()).isShowSaveButton(false).show()
                }
            } else {
                // Tapping the footer goes through addImage, which sets the picker limit to the
                // slots still free.
                helper.itemView.setOnClickListener {
                    addImage()
                }
            }
        }
    }
}
