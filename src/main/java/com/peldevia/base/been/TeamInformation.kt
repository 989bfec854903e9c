/*
 * Holds a team's company name, contact, id and member list, each defaulting to null, on top of
 * Token.
 */
package com.peldevia.base.been

data class TeamInformation(
        /*公司名*/
        var team_name: String? = null,
        /*联系人姓名*/
        var contact_name: String? = null,
        /*联系人电话*/
        var contact_phone: String? = null,
        /*团队id*/
        var team_id: Int? = null,
        val list: List<TeamPerson>? = null
) : Token()
