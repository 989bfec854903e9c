package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * 钱包详情
 */
data class PadWalletDetails(
    var title: String, var type: Int,
    var list_type: Int = 0, var list: ArrayList<Wallet> = arrayListOf()
) : Form()
