/*
 * Bundles Tailoring lists, named dress groups and edition parameters; each list defaults to a new
 * empty ArrayList per instance, so callers can append without null checks.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class TeamCategoryInfo(var tailoring:ArrayList<Tailoring> = ArrayList(),
                            var observe:ArrayList<Tailoring> = ArrayList(),
                            var dress :ArrayList<TailoringVo> = ArrayList(),
                            var measure_model_id:String? = null,
                            var edition:TeamMeasureReadyParam? = null
)
