package com.app.baseProduct.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label with widened letter spacing (0.1 em unless the layout sets android:letterSpacing).
 * setText accepts a null BufferType, taken as NORMAL.
 */
public class LetterSpacingTextView extends AppCompatTextView {

    private static final float DEFAULT_SPACING = 0.1f;

    public LetterSpacingTextView(Context context) {
        this(context, null);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLetterSpacing() == 0f) {
            setLetterSpacing(DEFAULT_SPACING);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type != null ? type : BufferType.NORMAL);
    }
}
