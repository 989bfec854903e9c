/*
 * Describes a look order row with its repair items, design and price details, order number, status
 * text and user remarks.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

/**
 * itemType tells BaseRecyclerViewAdapterHelper multi-type adapters which layout this row uses; it
 * defaults to 0.
 */
data class LookOrderTitle(
    override var itemType: Int = 0,
    var list: MutableList<RepairItem> = arrayListOf(),
    var design_info: List<DesignInfo>? = null,
    var price_info: List<PriceInfo>? = null,
    var no: String? = null,
    var name: String? = null,
    var price: String? = null,
    var status_text: String? = null,
    var user_remarks: String? = null
) : Form(),
    MultiItemEntity
