/*
 * An EditText that shows a clear icon at its right edge while the text holds any character above a
 * space, and empties the field when a touch ends over that edge. The init block loads and sizes
 * the icon, adds a text watcher and starts with the icon hidden. After every edit the watcher
 * shows or hides the icon. Clearing the text through a touch runs the watcher again, which hides
 * the icon.
 */
package com.app.baseProduct.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.app.baseProduct.R

class CleanEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var rightClearDrawable: Drawable? = null
    private var closeDrawable: Drawable? = null

    init {
        closeDrawable = ContextCompat.getDrawable(context, R.drawable.icon_close_black_oval)!!
        // setCompoundDrawables draws a drawable using the bounds it already has, so without these
        // bounds the icon would have zero size.
        closeDrawable!!.setBounds(
                0,
                0,
                closeDrawable!!.minimumWidth,
                closeDrawable!!.minimumHeight
        )
        compoundDrawablePadding =
                (context.resources.getDimensionPixelSize(R.dimen.dimen_5)
                )

        addTextChangedListener(TextWatchImpl())//根据内容显示清除按钮
        setHideRightClearDrawable(false)//隐藏叉叉
    }

    //显示或隐藏右侧清除按钮
    private fun setHideRightClearDrawable(isVisible: Boolean) {
        rightClearDrawable = if (isVisible) closeDrawable else null
        // Only the right slot (index 2) changes; the left, top and bottom drawables are passed
        // back as they are.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], rightClearDrawable, compoundDrawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        if (event.action == MotionEvent.ACTION_UP) {
            // totalPaddingRight counts the right padding plus the compound drawable and its gap,
            // so the hit area is that strip at the right edge; with width 300 and
            // totalPaddingRight 40, a release at x between 260 and 300 clears the text.
            if (x > width - totalPaddingRight
                    && x < width
                    && event.y < height
            ) {
                setText("")
            }
        }
        // The event still goes to the superclass, so cursor placement and focus work as usual even
        // after clearing.
        return super.onTouchEvent(event)
    }

    private inner class TextWatchImpl : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Trimming drops every character up to ' ', including control characters, so text like
            // "   " counts as empty and hides the icon.
            val trim = this@CleanEditText.text.toString().trim { it <= ' ' }
            if (( "" != trim && trim.trim { it <= ' ' }.isNotEmpty())) {
                setHideRightClearDrawable(true)
            } else {
                setHideRightClearDrawable(false)
            }
        }

    }
}
