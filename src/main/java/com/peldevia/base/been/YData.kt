package com.peldevia.base.been

/**
 * The y axis data of the sales panel: num_ratio and num feed the pie chart (values and labels by
 * the same index), price feeds the bar chart.
 */
data class YData(
    val num_ratio: List<Double>? = null,
    val num: List<String>? = null,
    val price: List<Double>? = null
)
