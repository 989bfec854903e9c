package com.peldevia.base.been

/**
 * 购物车数量
 */
data class CartNum(val count:Int=0,val fabric:Int=0,val process:Int=0):Token()
