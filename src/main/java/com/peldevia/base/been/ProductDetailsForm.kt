package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Ids default to "0" and type to 1 until the caller sets them.
 */
class ProductDetailsForm : Form() {

  // 产品款式ID
  var goods_common_id: String? = "0"

  // 团购ID
  var group_buying_id: Int? = 0

  // 通过看版ID显示此款式
  var look_id: String? = "0"

  // 产品ID
  var productId: String? = "0"

  // 1 srm 款式 2 库存
  var type = 1

  // 有值就是搜索
  var goods_barcode = ""

  // 是否为搜索过来
  var is_search: String = "0"

  // 库存使用
  var goods_type: String = ""
}
