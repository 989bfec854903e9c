/*
 * Name/value entry for multi-type adapters; itemType selects the view type, defaulting to 0.
 */
package com.peldevia.riches.store.fabricStore.been

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PersonalItem(var name:String? = null, var value:String? = null, override val itemType:Int = 0):MultiItemEntity {
}
