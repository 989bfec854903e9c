/*
 * Holds one person's entry within a team as a mutable data class extending Form. It carries
 * customer details, identifiers, two measurement category lists, an expense detail and image
 * slots.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Every constructor parameter has a default, so TeamPerson() builds an empty record, and obImage
 * starts with four FileItem slots. As a data class, equals, hashCode and copy() use all of these
 * fields, including the checked and select flags.
 */
data class TeamPerson(var customer_name: String? = null,
                      var company_name: String?=null,
                      var department_name: String?=null,
                      var customer_gender: Int?=null,
                      var team_id: Int?=null,
                      var person_id: Int?=null,
                      var info_id: Int?=null,
                      val customer_id: Int?=null,
                      var type: Int=0,
                      var categoryList: ArrayList<TeamMeasureReady> = ArrayList(),
                      var categoryInfoList: ArrayList<MeasureCategory> = ArrayList(),
                      var checked: Int = 0,
                      var archive_id: Int?=null,
                      var archive_name: String?=null,
                      val fabric_nums: String? = null,
                      val custom_combination_id: Int? = null,
                      var category_list: ArrayList<MeasureCategory>? = ArrayList(),
                      var customer_height:String?=null,
                      var customer_weight:String?=null,

                      var expenseDetail: ExpenseDetail?=null,
                      val obImage: ArrayList<FileItem> = arrayListOf(FileItem(), FileItem(), FileItem(), FileItem()),
                      var select: Boolean = false): Form()
