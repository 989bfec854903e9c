/*
 * Carries an optional FabricCategory list, which is null by default.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class FabricStyle(
    var fabric_style: ArrayList<FabricCategory>? = null
) : Token()
