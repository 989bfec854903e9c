/*
 * Carries a group of nullable identifiers, plus team_name and an isLook flag that defaults to
 * false, in a data class that inherits from Token.
 */
package com.peldevia.base.been

data class TeamId(
    val team_id: Int? = null,
    val custom_main_id: Int? = null,
    val person_id: Int? = null,
    val custom_team_id: Int? = null,
    var custom_team_ids: Int? = null,
    var batch_id: Int? = null,
    var group_id: Int? = null,
    var is_return: Int? =null,
    var combination_id:Int?=null,
    var team_name: String? = null,
    var isLook: Boolean? = false,
) : Token() {
    override fun toString(): String {
        // Lists only this class's own constructor properties, in declaration order, so nothing
        // inherited from Token appears in the output.
        return "TeamId(team_id=$team_id, custom_main_id=$custom_main_id, person_id=$person_id, custom_team_id=$custom_team_id, custom_team_ids=$custom_team_ids, batch_id=$batch_id, group_id=$group_id, is_return=$is_return, combination_id=$combination_id, team_name=$team_name, isLook=$isLook)"
    }
}
