/*
 * Mutable data holder extending Form; its two lists default to empty rather than null, unlike its
 * other properties.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class GroupItem(
    var description: String? = null,
    var now: Long? = null,
    var residue_time: Long? = null,
    var active_time: Long? = null,
    var type: String? = null,
    var bought_user: ArrayList<UserBought> = ArrayList(),
    var list: List<Product> = ArrayList()
) : Form()
