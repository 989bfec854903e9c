package com.peldevia.base.been

import java.util.ArrayList

/**
 * 专业测量提交
 */
data class MeasureVo(
    var class_list:ArrayList<MeasureCategory>? = ArrayList(),
    var product:Product?=null,
    var height:Double?=null,
    var weight:Double?=null,
    var image:ArrayList<FileItem> = ArrayList()
): Token()
