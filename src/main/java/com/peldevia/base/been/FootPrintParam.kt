/*
 * Pairs a non-null list of FootPrintParamB id/type entries with one date string.
 */
package com.peldevia.base.been

data class FootPrintParam(
    var ids:ArrayList<FootPrintParamB>,
    var date:String
)
