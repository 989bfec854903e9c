/*
 * Labelled entry carrying optional group parameters, whose itemType lets a multi-type adapter list
 * choose its view.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

data class LossProposalItem(
    var label: String? = null,
    val groupParamsList: GroupParamsList? = null,
    override var itemType: Int = 0
) : Form(), MultiItemEntity {
    companion object {
        const val TYPE_SELECT = 0  //选择
        const val TYPE_INPUT = 1  //输入
    }

}
