/*
 * Pairs x_data string labels with y_data values; type defaults to 0.
 */
package com.peldevia.base.been

data class DataPanelB(
    val x_data: List<String>? = null,
    val y_data: YData? = null,
    var type: Int = 0
)
