/*
 * Lets the user edit a product order's remark and submit it. The order arrives as the activity
 * parameter. The editor's input listener copies each change into productOrder.user_remarks and
 * recolours the button. The button sends that field with bag_id through ProductViewModel, then
 * shows a toast and closes once the returned LiveData emits.
 */
package com.peldevia.riches.store.fabricStore.ui.product

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.app.baseProduct.view.LinesEditView
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.been.ProductOrder
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.getColorRes
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.model.ProductViewModel
import kotlinx.android.synthetic.main.activity_remark.*

class RemarkActivity : SimpleBaseActivity() {

    lateinit var productOrder: ProductOrder

    private val productViewModel by viewModels<ProductViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_remark

    override fun getViewModel(): BaseViewModel = productViewModel

    override fun initView() {
        setTitleStr(getString(R.string.txt_remark))
        // This must run before the listener or click handler fire, since both read productOrder; a
        // parameter of any other type fails this cast.
        productOrder = getParam<Any?>() as ProductOrder
        setRightBtn(R.string.txt_submit) {}

        tv_button.clickWithTrigger {
            val contentText = lev_remark.contentText
            if (contentText.isNotEmpty()) {
                // This sends user_remarks rather than contentText; the input listener below keeps
                // the two equal after every edit.
                productViewModel.onUpdateRemark(productOrder.bag_id, productOrder.user_remarks).observe(this@RemarkActivity, Observer {
                    showToast("修改成功")
                    finish()
                })
            }

        }
        lev_remark.contentText = productOrder.user_remarks?.toNoNullString()
        lev_remark.setInputListener {
            productOrder.user_remarks = lev_remark.contentText
            val contentText = lev_remark.contentText
            if (contentText.isNotEmpty()) {
                // The button turns blue when there is text and grey when empty, matching the click
                // handler's rule that an empty remark is never submitted.
                tv_button.setTextColor(tv_button.getColorRes(R.color.color_3E6DC1))
            } else {
                tv_button.setTextColor(tv_button.getColorRes(R.color.color_BCBCBC))
            }
        }
    }

}
