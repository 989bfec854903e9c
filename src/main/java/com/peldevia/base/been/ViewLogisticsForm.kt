/*
 * A plain Form subclass, not a data class; all three fields are nullable and default to null.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

class ViewLogisticsForm(
        var order_no: String? = null,
        var order_info_id: Int? = null,
        var item: BatchOrder? = null
):Form()
