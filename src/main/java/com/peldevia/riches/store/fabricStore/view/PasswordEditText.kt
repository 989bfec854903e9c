package com.peldevia.riches.store.fabricStore.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input for the six-digit pay password: digits only, shown masked, at most [PASSWORD_LENGTH]
 * characters. deletePassword clears what has been typed so the password is entered again.
 */
class PasswordEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(PASSWORD_LENGTH))
        isSingleLine = true
    }

    fun deletePassword() {
        setText("")
    }

    companion object {
        const val PASSWORD_LENGTH = 6
    }
}
