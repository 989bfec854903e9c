/*
 * Groups mutable fields for a team operation, its star ratings and appraisal text, attached media,
 * paging and name filters into one Form subclass; every property defaults to null except medias,
 * which starts as an empty list.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

import java.util.ArrayList

/**
 * As a data class, its equals, hashCode and copy use only these constructor properties, not any
 * state inherited from Form.
 */
data class TeamOperation(
    var operation:String?=null,
    var custom_main_id:Int?=null,
    var combination_id:Int?=null,
    var address_id:Int?=null,
    var custom_team_id:Int?=null,
    var custom_combination_id:Int?=null,
    var reason:String?=null,
    var appraise_star:String?=null,
    var appraise_content:String?=null,
    var logistics_star:String?=null,
    var service_star:String?=null,
    var medias: ArrayList<FileItem> = arrayListOf(),
    var page:Int?=null,var page_size:Int?=null,
    var order_combination_number:String?=null,
    var customer_name:String?=null,var group_name:String?=null,var factory_name:String?=null
):Form()
