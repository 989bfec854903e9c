/*
 * Formats prices for display and returns "--" when UserApi says the user may not see them. A price
 * shows only when the user's grade is below 4 and the control flag is exactly false.
 */
@file:JvmName("BusinessKt")

package com.peldevia.base.ext

import com.peldevia.base.api.UserApi

fun String?.controlPrice(isGroup: Boolean = false): String {

    val control = UserApi.getIsControlPrice()

    // These checks also require a login. For example, grade 3, logged in and control false gives
    // toMoneyString, while grade 4 gives "--".
    if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && control == false) {

        return this.toMoneyString()

    } else {
        return "--"
    }

}

fun Double?.controlPrice(isGroup: Boolean = false): String {

    val control = UserApi.getIsControlPrice()

    if (UserApi.isLogin() && UserApi.getUserGrade() < 4 && control == false) {

        return this.toMoneyString()

    } else {
        return "--"
    }

}

fun String?.controlDetailPrice(): String {

    val control = UserApi.getIsControlPrice()

    // Unlike controlPrice, this skips the login check.
    if (UserApi.getUserGrade() < 4 && control == false) {

        return this.toNoNullString()

    } else if (this != null && this.indexOf("¥") != -1) {

        // Keeps any label before the ¥ sign and hides the amount, so "Price:¥12" becomes "Price:
        // --".
        return this.subSequence(0, this.indexOf("¥")).toString() + " --"

    } else {
        return "--"

    }

}
