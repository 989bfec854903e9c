package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * This is not a data class, so it has no generated equals or copy; every field starts null except
 * type, which starts at 0.
 */
class UserModifyParams : Form() {

    var account: String? = null // 用户手机或伊妹儿
    var changeData: String? = null // 修改的值
    var code: String? = null // 验证码
    var code_type: String? = null // 验证码类型
    var email_no_verify: String? = null // 是否验证邮箱
    var mobile_no_verify: String? = null // 是否验证手机
    var name: String? = null
    var new_pwd: String? = null // 新密码
    var new_r_pwd: String? = null // 确认密码
    var nickName: String? = null // 用户昵称
    var old_pwd: String? = null // 原密码
    var pay_pwd: String? = null // 支付密码
    var verify_account: String? = null // 验证账号
    var way: Int? = null // 操作密码方式
    var type: Int? = 0 // 修改类型
}
