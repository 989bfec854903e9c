/*
 * Carries one mutable boolean, isReference, which is false unless set.
 */
package com.peldevia.base.been

class CouponEvent(
    var isReference: Boolean = false//是否推荐
)
