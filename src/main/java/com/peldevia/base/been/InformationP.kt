/*
 * Bundles current and history Information lists plus an optional type, as a Token.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class InformationP(
    val list: List<Information> = ArrayList(),
    val history: List<Information> = ArrayList(),
    val information_type: InformationType? =null
) : Token()
