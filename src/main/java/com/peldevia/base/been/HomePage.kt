package com.peldevia.base.been

//商城主页信息
data class HomePage(
    var product: List<HomeProduct> = arrayListOf(),
    var goods_list: List<GoodsListP> = arrayListOf(),
    var banner: List<Banner> = arrayListOf(),
    var goods_type: List<PadGoodsListP> = arrayListOf(),
    var top_tab: TopTab? = null
) : Token()
