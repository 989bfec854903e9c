package com.peldevia.base.been

/**
 *The data class of District of the location
 *
 * @property district_id the id of the district
 * @property district_name the name of the district
 * @property level the level of the district
 * @property upid the upid of the district
 * @property index the index of the district
 * @property isSelected the selected status of the district
 */
data class District(
    val district_id: Int? = 0,
    val district_name: String? = null,
    val level: Int? = 0,
    val upid: Int? = 0,
    var index: Int = -1,
    var isSelected: Boolean = false
)
