/*
 * Carries fabric, contract and lining string lists, each empty by default, on top of Token.
 */
package com.peldevia.base.been

data class CheckFabric(
    var fabric: ArrayList<String> = arrayListOf(),
    var contract: ArrayList<String> = arrayListOf(),
    var lining: ArrayList<String> = arrayListOf(),
) : Token()
