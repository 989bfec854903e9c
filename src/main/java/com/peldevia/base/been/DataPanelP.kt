/*
 * Holds four optional DataPanelB panels; the first two are fixed once constructed.
 */
package com.peldevia.base.been

data class DataPanelP(
        val store_stat: DataPanelB? = null,
        val factory_look_stat: DataPanelB? = null,
        var factory_custom_stat: DataPanelB? = null,
        var data: DataPanelB? = null
) : Token()
