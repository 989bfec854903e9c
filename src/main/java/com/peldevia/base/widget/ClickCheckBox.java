/*
 * Checkbox subclass whose three constructors just pass through to AppCompatCheckBox; its only
 * change is the click path, which returns callOnClick's result, so performClick reports true only
 * when a click listener is set.
 */
package com.peldevia.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class ClickCheckBox extends AppCompatCheckBox {
    public ClickCheckBox(Context context) {
        super(context);
    }

    public ClickCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Only notifies the click listener; the checked state is not toggled here.
    @Override
    public boolean performClick() {
        return callOnClick();
    }

}
