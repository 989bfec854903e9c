/*
 * Holds a buyer's avatar and nickname, both nullable, extending Form.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class UserBought(
        var head_photo: String? = null, // 头像
        var user_name: String? = null, // 用户昵称
) : Form()
