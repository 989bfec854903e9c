/*
 * Carries garment measurements as nullable Doubles on top of Form; each defaults to null, so an
 * omitted measurement stays unset rather than zero.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class TeamSup constructor(
    var crotch_length: Double? = null,//裤长,长裤
    var cuff_opening: Double? = null,//袖口
    var front_coat_length: Double? = null,//前衣长
    var swing_around: Double? = null,//摆围
    var sleeve_width: Double? = null,//袖宽
    var foot_mouth: Double? = null,//脚口,长裤
    var knee: Double? = null,//膝围,长裤
    var leg: Double? = null,//腿围,长裤
) : Form()
