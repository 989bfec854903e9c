/*
 * Bundles one appraisal's order ids, text, three star ratings and images; every argument is
 * required.
 */
package com.peldevia.base.been

data class AppraiseParam(
    var order_no: String?,
    var order_info_id:Int?,
    var appraise_content: String?,
    var appraise_star: Int?,
    var logistics_star:Int?,
    var service_star:Int?,
    var images: String)
