/*
 * Builds a Form parameter from a number and fabric type, with type defaulting to 1.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class CustomParam(
    val no:String, var fabricType:Int, var type:Int =1):Form(){

    var factory_id: Int?=0
    var category_id: Int?=0
    var group_id: Int?=0
}
