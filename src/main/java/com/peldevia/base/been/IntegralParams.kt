/*
 * Nullable string query fields on top of Form; each starts as null until assigned.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

class IntegralParams : Form() {
    var module_type: String? = null
    var keyword: String? = null
    var low_integral_nums: String? = null
    var tall_integral_nums: String? = null
}
