/*
 * Bundles a customer's contact and body details with generic form fields and extends Form.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Every property has a default, so Customer() can be built with no arguments.
 */
data class Customer(
    var customer_name: String? = null,
    var customer_weight: Double? = null,
    var customer_height: Double? = null,
    var customer_mobile: String? = null,
    var measure_model_id: Int = 3,
    var look_detail_ids: String? = null,
    var customer_email: String? = null,
    var customer_nickname: String? = null,
    var customer_id: Int? = null,
        //表单使用
    var name: String? = null,
    var value: String? = null,
    var unit: String? = null,
    var isMust: Boolean = false,
    var hint: String? = null
) : Form()
