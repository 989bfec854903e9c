/*
 * Holds a color part and a color fabric, each defaulting to a freshly built instance.
 */
package com.peldevia.base.been

data class ColorsDetail(
    var part: ColorPart = ColorPart(),
    var fabric: ColorFabric = ColorFabric()
)
