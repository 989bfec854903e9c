/*
 * Holds a nullable id and type pair, collected in FootPrintParam's list.
 */
package com.peldevia.base.been

data class FootPrintParamB(
    var id:Int?,
    var type:Int?
)
