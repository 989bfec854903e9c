/*
 * Collects the data for saving a template, with every property defaulted so an empty instance can
 * be built and filled in later.
 */
package com.peldevia.base.been

/**
 * Unset ids here are null, except style_template_id and info_id, which default to 0.
 */
data class SaveTemplate(
    // 类别id
    var category_id: Int? = null,
    // 类型 1=生成可复用模板  2=关联样版
    var style_type: Int? = null,

    // 布料类别id
    var cloth_type_id: Int? = null,
    // 购买客户id
    var customer_id: Int? = null,
    // 工厂id
    var factory_id: Int? = null,
    // 流程模版id
    var style_template_id: Int? = 0,
    // 流程模版数据
    var style_template_list: List<StyleTemplate> = mutableListOf(),
    // 款式详情数据
    var style_detail: List<StyleTemplate> = mutableListOf(),
    var colors_detail: List<ColorsDetail> = mutableListOf(),
    // 流程模版名称
    var style_template_name: String? = null,

    // 资料信息id,后台用来保存编辑信息
    var info_id: Int? = 0
)
