/*
 * Pairs optional factory and customer ids with template and category lists, each starting empty.
 */
package com.peldevia.base.been

import java.util.ArrayList

data class TemplateClassVo(
    var factory_id: Int? = null,
    var customer_id: Int? = null,
    val template_list: ArrayList<TemplateModel> = arrayListOf<TemplateModel>(),
    val category_list: ArrayList<TemplateModel> = arrayListOf<TemplateModel>()
)
