/*
 * Holds a list of embroidery styles under content, as a Token subtype.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class EmbroideryVo(val content: ArrayList<EmbroideryStyle>) : Token()
