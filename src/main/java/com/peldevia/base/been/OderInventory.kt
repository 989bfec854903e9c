/*
 * Carries a nullable status and a mutable pos that stays -1 unless set.
 */
package com.peldevia.base.been

data class OderInventory(var pos: Int = -1,
                         val status: Int?) : Token()
