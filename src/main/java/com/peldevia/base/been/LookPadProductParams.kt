/*
 * Gathers a look pad product order's order type, combination, standard and custom product lists,
 * and measurements.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Unless supplied, look_order_type is 1, combination_id is 0, and the lists stay null.
 */
data class LookPadProductParams(
    var look_order_type: Int = 1,
    var combination_id: Int = 0,
    var standard_list: List<LookStandardProductParams>? = null,
    var list: List<LookProductParams>? = null,
    var measureList: List<LookSizeModel>? = null,//测量尺寸
) : Form()
