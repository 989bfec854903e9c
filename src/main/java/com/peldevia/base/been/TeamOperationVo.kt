/*
 * Bundles reason text, content, a refund count, optional media and two ReasonItem lists whose
 * references cannot be reassigned.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class TeamOperationVo(
    var reason:String?=null,
    var content:String?=null,
    var refund_count:String?=null,
    var media: ArrayList<ImageItem>?=null,
    val list:ArrayList<ReasonItem>?=null,
    val category:ArrayList<ReasonItem>?=null,
    ):Token()
