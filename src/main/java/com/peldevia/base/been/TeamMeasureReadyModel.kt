/*
 * Bundles customer info, team measure categories and body image, and extends Token.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class TeamMeasureReadyModel(
    var customer: CustomerInfo? = null,
    var class_list: ArrayList<TeamMeasureCategory>? = null,
    var bodyImage: BodyImage? = null
) : Token()
