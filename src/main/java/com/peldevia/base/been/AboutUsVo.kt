/*
 * getAboutUs parses company_introduce as AboutUs JSON when it is null or contains a brace, and
 * otherwise returns null.
 */
package com.peldevia.base.been

import com.google.gson.Gson

data class AboutUsVo(
    var about_setting: Int = 1,
    var company_introduce: String? = null,
) : Token() {
    fun getAboutUs(): AboutUs? {
        return if (company_introduce?.indexOf("{") != -1) {
            Gson().fromJson(company_introduce, AboutUs::class.java)
        } else {
            null
        }
    }
}
