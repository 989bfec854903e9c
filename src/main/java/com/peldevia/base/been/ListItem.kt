/*
 * Generic list payload extending Token: one required list of T plus optional paging counters, an
 * optional integral_sum string, and many further lists of the same element type.
 */
package com.peldevia.base.been

/**
 * Only list must be passed in; every other list defaults to an empty ArrayList, so unset lists
 * read as empty rather than null, while paging numbers and integral_sum stay null.
 */
data class ListItem<T>(
    val list: ArrayList<T>,
    var count: Int?=null,//总记录数
    var page: Int?=null, //总页数
    var current_page: Int?=null, //当前页
    var page_size: Int?=null,//一页显示个数
    var history: List<T> = ArrayList<T>(),
    var group_list: List<T> = ArrayList<T>(),
    var factory_list: List<T> = ArrayList<T>(),
    var content: List<T> = ArrayList<T>(),
    var person_list: List<T> = ArrayList<T>(),
    var coupon_list: List<T> = ArrayList<T>(),
    var menu: List<T> = ArrayList<T>(),
    var result:  List<T> = ArrayList<T>(),
    var invalid_list: List<T> = ArrayList<T>(),
    var lists:  List<T> = ArrayList<T>(),
    var module_list:  List<T> = ArrayList<T>(),
    var person:  List<T> = ArrayList<T>(),
    var measure_list:  List<T> = ArrayList<T>(),
    var pattern:  List<T> = ArrayList<T>(),
    var integral_sum:  String?=null,
    var filtrate:  List<T> = ArrayList<T>(),
) :Token()
