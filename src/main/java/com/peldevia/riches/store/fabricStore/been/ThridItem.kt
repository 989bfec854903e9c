/*
 * Holds an icon id, name, optional value and a binding flag defaulting to false.
 */
package com.peldevia.riches.store.fabricStore.been

data class ThridItem(val icon:Int, val name:String, var value:String? = null, var binding:Boolean = false)
