/*
 * Holds a team's name, contact details and main number, plus an optional TeamCategory list that
 * cannot be reassigned.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class TeamOperationDetailVo(
    var team_name:String?=null,
    var contact_name:String?=null,
    var contact_phone:String?=null,
    var main_number:String?=null,
    val list:ArrayList<TeamCategory>?=null,
):Token()
