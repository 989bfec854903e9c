/*
 * Binds recommended products into the rows of a BaseAdapter-backed list and reports row taps
 * through the OnItemViewClickListener held in listener. getView inflates a row only when no
 * recycled view is passed in, and keeps its ViewHolder in the view's tag so the child lookups run
 * once per row. Each bind sets every shown field from data at that position, and clicks on the
 * collect area or on the whole row call the listener with the row's position. A null data list
 * shows as an empty list.
 */
package com.peldevia.riches.store.fabricStore.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.app.baseProduct.util.BaseUtils
import com.app.controller.impl.ImageControllerImpl
import com.app.picasso.RoundCornerTransformation
import com.peldevia.base.been.RecommendProductP
import com.peldevia.riches.store.R

class MayLikeAdapter(
  val context: Context,
  val data: List<RecommendProductP>?
) : BaseAdapter() {
  /**
   * Optional; while it is null, row taps do nothing.
   */
  var listener: OnItemViewClickListener? = null

  override fun getCount(): Int {
    return data?.size ?: 0
  }

  /**
   * Returns the position itself, not the product, so callers must index data themselves.
   */
  override fun getItem(position: Int): Any {
    return position;
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
    var convertView = convertView
    var holder: ViewHolder? = null
    if (convertView == null) {
      convertView =
        LayoutInflater.from(context).inflate(R.layout.item_home_limit_discounts, parent, false)
      holder = ViewHolder(convertView)
      convertView?.setTag(holder)
    } else {
      holder = (convertView.getTag()) as ViewHolder
    }
    // The heart is red only when goods_collect is present and true; a missing value is drawn the
    // same as not collected.
    if (!BaseUtils.isEmptyObj(data?.get(position)?.goods_collect)) {
      if (data?.get(position)?.goods_collect!!) {
        holder!!.iv_collect?.setImageResource(R.drawable.icon_home_collect_red)
      } else {
        holder!!.iv_collect?.setImageResource(R.drawable.icon_home_collect_white)
      }
    } else {
      holder!!.iv_collect?.setImageResource(R.drawable.icon_home_collect_white)
    }
    val imageControllerImpl = ImageControllerImpl.getInstance()
    imageControllerImpl.displayImageRoundCenterCropdip(
      data?.get(position)?.goods_image,
      holder!!.iv_product, R.dimen.dimen_110, R.dimen.dimen_182, 20, RoundCornerTransformation.CornerType.ALL,
      R.drawable.img_product_default
    )
    // Storage and price are hidden with GONE when empty, so a recycled row never keeps the
    // previous product's text visible.
    if (!BaseUtils.isEmptyStr(data?.get(position)?.goods_storage)) {
      holder!!.tv_storage.setText(data?.get(position)?.goods_storage)
      holder!!.tv_storage.visibility = View.VISIBLE
    } else {
      holder!!.tv_storage.visibility = View.GONE
    }
    if (!BaseUtils.isEmptyObj(data?.get(position)?.appraise_star)) {
      holder!!.rb_star.setRating(data?.get(position)?.appraise_star!!.toFloat())
    }
    holder!!.tv_product_name.setText(data?.get(position)?.brand_name)
    holder!!.tv_number.setText(data?.get(position)?.goods_number)
    if (!BaseUtils.isEmptyStr(data?.get(position)?.goods_price)) {
      holder!!.tv_price.setVisibility(View.VISIBLE)
      // For example, a goods_price of "39.90" is shown as "¥ 39.90".
      holder!!.tv_price.setText("¥ " + data?.get(position)?.goods_price)
    } else {
      holder!!.tv_price.setVisibility(View.GONE)
    }
    // Listeners are set again on every bind so each one captures the current position, and a
    // recycled row reports the product it now shows.
    holder!!.ll_collect?.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        // Status 0 is sent when goods_collect is true, and 1 when it is false or missing, which
        // matches the icon drawn above.
        if (!BaseUtils.isEmptyObj(data?.get(position)?.goods_collect)) {
          if (data?.get(position)?.goods_collect!!) {
            if (listener != null) {
              listener!!.onCollect(position, 0)
            }
          } else {
            if (listener != null) {
              listener!!.onCollect(position, 1)
            }
          }
        } else {
          if (listener != null) {
            listener!!.onCollect(position, 1)
          }
        }
      }
    })
    holder!!.ll_home_limit?.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        if (listener != null) {
          listener!!.onDetails(position, view)
        }
      }
    })
    return convertView
  }

  /**
   * Both callbacks get the row position, not the product; onCollect's status follows the rule in
   * the collect click handler.
   */
  interface OnItemViewClickListener {
    fun onCollect(pos: Int, status: Int)
    fun onDetails(pos: Int, view: View)
  }


  /**
   * Holds the row's child views, looked up once at inflation; every lookup expects
   * item_home_limit_discounts to contain these ids.
   */
  inner class ViewHolder(view: View) {
    var iv_product: ImageView
    var rb_star: RatingBar
    var tv_storage: TextView
    var iv_collect: ImageView
    var tv_product_name: TextView
    var tv_number: TextView
    var tv_price: TextView
    var ll_home_limit: LinearLayout
    var ll_collect: LinearLayout

    init {
      iv_product = view.findViewById(R.id.iv_product)
      tv_storage = view.findViewById(R.id.tv_storage)
      iv_collect = view.findViewById(R.id.iv_collect)
      rb_star = view.findViewById(R.id.rb_star)
      tv_product_name = view.findViewById(R.id.tv_product_name)
      tv_number = view.findViewById(R.id.tv_number)
      tv_price = view.findViewById(R.id.tv_price)
      ll_home_limit = view.findViewById<LinearLayout>(R.id.ll_home_limit)
      ll_collect = view.findViewById<LinearLayout>(R.id.ll_collect)
    }
  }

}
