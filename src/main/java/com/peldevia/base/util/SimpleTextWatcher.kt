/*
 * Lets callers attach plain lambdas to an EditText's text-change events instead of implementing
 * TextWatcher. The constructor adds one listener at once. Each event calls whichever lambda is
 * stored at that moment and does nothing while it is null. Registering again replaces the earlier
 * lambda.
 */
package com.peldevia.base.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class SimpleTextWatcher(val view: EditText) {

    private var beforeText: ((s: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null

    private var onTextChanged: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? =
        null

    private var afterText: ((s: Editable?) -> Unit)? = null

    init {
        // The listener is added once for each instance, so two wrappers on one view add two
        // listeners.
        view.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                afterText?.invoke(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeText?.invoke(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged?.invoke(s, start, before, count)
            }

        })
    }

    /**
     * The receiver lambda fits the (Editable?) -> Unit field because Kotlin treats a receiver like
     * a first parameter.
     */
    fun afterTextChanged(afterText: Editable?.() -> Unit) {
        this.afterText = afterText
    }

    fun beforeTextChanged(beforeText: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit) {
        this.beforeText = beforeText
    }

    fun onTextChanged(onTextChanged: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        this.onTextChanged = onTextChanged
    }

}
