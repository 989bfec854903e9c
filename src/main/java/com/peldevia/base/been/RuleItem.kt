/*
 * Form subclass holding a name, a value and an optional nested Item list.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * All three properties default to null.
 */
data class RuleItem(
    var name: String? = null,
    var value: String?=null,
    var multistage_list:ArrayList<Item>?=null
):Form()
