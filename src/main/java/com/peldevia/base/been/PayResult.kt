/*
 * Pulls resultStatus, result and memo out of a raw string map; a null map or missing keys leave
 * those fields null.
 */
package com.peldevia.base.been

import android.text.TextUtils

class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        // Unrecognised keys are ignored, and each matched field takes its key's value as it
        // stands.
        rawResult?.keys?.forEach {
            when {
                TextUtils.equals(it, "resultStatus") -> {
                    resultStatus = rawResult[it]
                }
                TextUtils.equals(it, "result") -> {
                    result = rawResult[it]
                }
                TextUtils.equals(it, "memo") -> {
                    memo = rawResult[it]
                }
            }
        }
    }
}
