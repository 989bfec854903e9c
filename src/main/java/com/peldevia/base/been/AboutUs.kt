package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * Parsed by Gson from AboutUsVo.company_introduce. Every field has a default, so keys missing from
 * that JSON keep these values.
 */
data class AboutUs(
    /**
     * 全局或单独列表，1单独列表、2全局设置
     */
    var about_setting: Int = 1,
    /**
     * 24小时客服热线
     */
    var hotline: String? = null,
    /**
     * 服务时间
     */
    var service_time: String? = null,
    /**
     * 公司地址
     */
    var company_address: String? = null,
    /**
     * 公司联系图片地址
     */
    var company_image: String? = null,
    /**
     * 关于我们
     */
    var company_about: String? = null,
    /**
     * 来源 端（0其他 1PC端 2android 3ios 4 h5）
     */
    var client_type: Int = 3,


) : Form()
