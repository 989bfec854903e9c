/*
 * Carries a form validation failure as either text or a resource id, while the other one stays
 * empty or 0.
 */
package com.peldevia.base.http

//表单校验抛出异常
class ValidatorException : Exception {

    var msg = ""

    var msgRes: Int = 0

    private constructor() : super()

    constructor(msgRes: Int) : this() {
        this.msgRes = msgRes
    }

    constructor(msg: String) : this() {
        this.msg = msg
    }

}
