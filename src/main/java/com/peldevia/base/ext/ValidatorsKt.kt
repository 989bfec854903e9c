/*
 * Extension validators check their receiver and either return it or throw ValidatorException,
 * carrying a message string or a string resource id. Most string checks return a non-null String,
 * so a caller can validate and use the value in one expression. A caller can run several checks in
 * a row and catch ValidatorException once to show the first failure.
 */
@file:JvmName("ValidatorsKt")

package com.peldevia.base.ext

import com.app.baseProduct.R
import com.peldevia.base.http.ValidatorException
import java.util.regex.Pattern

/**
 *
 * 自定义验证法则
 * 所有的 validatorXXX() 都是对 "this" 进行验证
 */

fun String?.validatorUserName(): String {
    // The isNullOrEmpty contract smart-casts this to String past this check, so the non-null
    // return needs no !!.
    if (this.isNullOrEmpty()) {
        throw ValidatorException("请输入姓名")
    }
    return this
}

@Throws(ValidatorException::class)
fun String?.validatorEmail(): String? {
    val regex =
        "^([a-zA-Z0-9]+[_|\\_|\\.]?)*[a-zA-Z0-9]+@([a-zA-Z0-9]+[_|\\_|\\.]?)*[a-zA-Z0-9]+\\.[a-zA-Z]{2,3}\$"
    val pattern = Pattern.compile(regex)
    // A null receiver is matched as an empty string, which the pattern rejects, so null throws
    // here even though the return type is nullable.
    val matcher = pattern.matcher(this ?: "")
    if (!matcher.matches()) {
        throw ValidatorException("请输入正确的邮箱")
    }
    return this
}

@Throws(ValidatorException::class)
fun String?.validatorCustomerName(): String {
    if (this.isNullOrEmpty()) {
        throw ValidatorException("请输入客户姓名")
    }
    return this
}

fun String?.validatorMobile(): String {
    if (this.isNullOrEmpty()) {
        // An empty value and a badly formatted value throw different string resources.
        throw ValidatorException(R.string.txt_please_enter_ok_your_mobile_number)
    }
    // Requires exactly 11 digits starting with 1. For example, the 10-digit string 1234567890
    // fails.
    val regex = "^(1)\\d{10}\$"
    val pattern = Pattern.compile(regex)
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
    if (this.toDouble() < 10) {
        throw ValidatorException("请输入正确的身高")
    }
    return this
}

fun String?.validatorWeight(): String {
    if (this.isNullOrEmpty()) {
        throw ValidatorException("请输入体重")
    }
    // Same threshold as height: values below 10 throw, and non-numeric text throws
    // NumberFormatException.
    if (this.toDouble() < 10) {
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

fun String?.validatorExpressNumber(): String {
    if (this.isNullOrEmpty()) {
        throw ValidatorException("请输入物流单号")
    }
    return this
}

@Throws(ValidatorException::class)
fun Int?.validatorMeasure(): Int? {
    // Only null fails, so any Int, including 0 or a negative number, passes.
    if (this == null) {
        throw ValidatorException("请选择量体方式")
    }
    return this
}

fun String?.validatorAccount(): String? {
    //这里是字母或数字开头， 3~30个（数字或字母或_或@或.) 组成
    val regex = "^[a-zA-Z0-9][\\w@.]{2,29}$"
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(this ?: "")
    if (!matcher.matches()) {
        throw ValidatorException("请输入正确的用户名")
    }
    return this
}

fun String?.validatorPwd(): String? {
    // Matches 6 to 20 ASCII letters or digits, with no symbols, as the message says.
    val regex = "^[a-zA-Z0-9]{6,20}$"
    val pattern = Pattern.compile(regex)
    // Null becomes an empty string, which fails the {6,20} length check.
    val matcher = pattern.matcher(this ?: "")
    if (!matcher.matches()) {
        throw ValidatorException("请输入至少包含数字或英文，长度6-20的密码")
    }
    return this
}

@Throws(ValidatorException::class)
fun String?.validatorInput(hint: String): String {
    if (this.isNullOrEmpty()) {
        throw ValidatorException(hint)
    }
    return this
}
