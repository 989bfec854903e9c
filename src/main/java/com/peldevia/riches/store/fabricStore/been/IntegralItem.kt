/*
 * Row data holding an icon id, name, button label, description and a mutable status defaulting to
 * 0.
 */
package com.peldevia.riches.store.fabricStore.been

data class IntegralItem(val icon:Int, val name:String, val button:String, val des:String, var status:Int = 0,)
