/*
 * Mutable, nullable fields for one goods entry; goods_nums defaults to 0.0 and every other field
 * to null.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class MoreGoodsParam(var goods_nums: Double? = 0.0,
                          var goods_id: Int? = null,
                          var order_info_id: Int? = null,
                          var goods_image: String? = null,
                          var goods_number: String? = null,
                          var custom_combination_id: Int? = null) : Form()
