package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * 标准产品价格实体转变成下单参数
 */
data class LookStandardProductParams(
    var list: List<LookProductParams>? = null
) : Form()
