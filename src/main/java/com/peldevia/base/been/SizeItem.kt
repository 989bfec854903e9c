/*
 * Size record that extends Form and, when turned into text, shows only its edition category.
 */
package com.peldevia.base.been

import com.peldevia.base.ext.toNoNullString
import com.peldevia.core.been.Form

data class SizeItem(
    var bust_waist_hips:String?=null,
    var edition_category:String?=null,
    var edition_category_id:Int?=null,
    var edition_id:Int?=null,):Form(){
    /**
     * The bust/waist/hips text and the ids are left out; edition_category goes through
     * toNoNullString before being returned.
     */
    override fun toString(): String {
        return toNoNullString(edition_category)
    }
}
