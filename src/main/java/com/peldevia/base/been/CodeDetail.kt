/*
 * Goods code entry with a nullable id, image and name, whose type defaults to 1.
 */
package com.peldevia.base.been

data class CodeDetail(var goods_id: String? = null,
                      var image: String? = null,
                      var name: String? = null,
                      var type: Int = 1
)
