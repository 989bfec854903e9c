/*
 * Describes a style's category, factory and groups as a Form for multi-type lists.
 */
package com.peldevia.base.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldevia.core.been.Form

/**
 * Each constructor argument has a default, so an instance can be built empty.
 */
data class CustomDetailStyle(
    var category_enname: String?=null,
    var category_id: Int?=null,
    var category_name: String?=null,
    var custom_team_id: Int?=null,
    var factory_id: Int?=null,
    var group: List<Group>?=null,
    var group_id: Int?=null,
    override val itemType: Int=0
) : Form(), MultiItemEntity
