/*
 * Wraps a FabricInfo list, empty by default, in a Token subclass.
 */
package com.peldevia.base.been

data class FabricInfoVo(val content:List<FabricInfo> = arrayListOf()) : Token(){
}
