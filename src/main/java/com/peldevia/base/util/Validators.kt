/*
 * Extension functions check nullable form input. They throw ValidatorException with a text or
 * string-resource message on the first failed check, and otherwise return the same string as
 * non-null.
 */
package com.peldevia.base.util

import com.app.baseProduct.R
import com.peldevia.base.http.ValidatorException
import java.util.regex.Pattern

/// 优先判空，再进行数据格式校验

fun String?.validatorUserName(): String {
    if (this.isNullOrEmpty()) {
        throw ValidatorException("请输入姓名")
    }
    return this
}

fun String?.validatorMobile(): String {
    if (this.isNullOrEmpty()) {
        throw ValidatorException(R.string.txt_please_enter_ok_your_mobile_number)
    }
    //手机的正则表达式
    val regExp = "^(1[3-9])\\d{9}\$"
    // The pattern is compiled on every call. matches() needs the whole string to be 11 digits,
    // with 1 first and 3–9 second: "13812345678" passes, "12812345678" fails.
    val pattern = Pattern.compile(regExp)
    val matcher = pattern.matcher(this)
    if (!matcher.matches()) {
        throw ValidatorException(R.string.txt_please_enter_your_mobile_number)
    }
    return this
}

fun String?.validatorHeight(): String {
    if (this.isNullOrEmpty()) {
        throw ValidatorException("请输入身高")
    }
    // Only whole integers parse. "175" passes, "9" fails, and "1.7" throws NumberFormatException
    // instead of ValidatorException.
    if (Integer.parseInt(this) < 10) {
        throw ValidatorException("请输入正确的身高")
    }
    return this
}

fun String?.validatorWeight(): String {
    if (this.isNullOrEmpty()) {
        throw ValidatorException("请输入体重")
    }
    // Same rule as height: the value must parse as an integer of at least 10.
    if (Integer.parseInt(this) < 10) {
        throw ValidatorException("请输入正确的体重")
    }
    return this
}

fun String?.validatorRefundReason(): String {
    if (this.isNullOrEmpty()) {
        throw ValidatorException(R.string.txt_msg_refund_reason)
    }
    return this
}

fun String?.validatorFeedback(): String {
    if (this.isNullOrEmpty()) {
        throw ValidatorException(R.string.txt_msg_feedback_successful_content)
    }
    return this
}
