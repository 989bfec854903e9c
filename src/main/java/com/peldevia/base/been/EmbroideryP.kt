/*
 * Bundles embroidery style data, conflicts and the factory, style, category, customer and info ids
 * into a Form.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Only conflict, emList and title have defaults; emList may be null, conflict never.
 */
data class EmbroideryP(val conflict:ArrayList<ConflictP> = arrayListOf(),
                       val data: ArrayList<EmbroideryStyle>,
                       val factory_id: Int,
                       val style_id: Int,
                       val category_id: Int,
                       val customer_id: Int,
                       val info_id: Int,
                       var emList:ArrayList<ConflictP>? = null,
                       val style_type: Int,
                       var title:String? = null): Form()
