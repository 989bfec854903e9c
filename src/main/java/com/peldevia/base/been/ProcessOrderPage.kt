package com.peldevia.base.been

//工序订单页面
data class ProcessOrderPage(
    var current_page: Int = 1,
    var total_page: Int = 1,
    val content: List<ProcessOrder> = ArrayList()
) : Token()
