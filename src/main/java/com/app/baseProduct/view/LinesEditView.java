/*
 * Wraps an inflated text box and a counter label. The constructor reads maxLength and hint
 * straight from the android namespace of this view's attributes and applies them to the inner box.
 * A TextWatcher refreshes the counter on every change and calls the listener. setContentText
 * raises a flag so its own change does not reach the listener.
 */
package com.app.baseProduct.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.app.baseProduct.databinding.LayoutLinesEditViewBinding;

import java.util.Locale;

/**
 * A multi-line text box with a "count/max" counter under it. The limit comes from
 * android:maxLength on this view (200 when absent), the hint from android:hint.
 */
public class LinesEditView extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_MAX_LENGTH = 200;

    /**
     * Called after each change the user types; not for setContentText.
     */
    public interface InputListener {
        void onInput();
    }

    private final LayoutLinesEditViewBinding binding;
    private final int maxLength;
    private InputListener inputListener;
    private boolean settingText;

    public LinesEditView(Context context) {
        this(context, null);
    }

    public LinesEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinesEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = LayoutLinesEditViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The value is read as a plain integer, so a resource reference in android:maxLength gives
        // the default 200.
        maxLength = attrs != null
                ? attrs.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_MAX_LENGTH)
                : DEFAULT_MAX_LENGTH;
        if (attrs != null) {
            // A hint resource is used first; failing that, a literal hint string; with neither,
            // the layout's own hint stays.
            int hintRes = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0);
            CharSequence hint = hintRes != 0 ? context.getText(hintRes)
                    : attrs.getAttributeValue(ANDROID_NS, "hint");
            if (hint != null) {
                binding.idEtInput.setHint(hint);
            }
        }
        // The LengthFilter stops input at the same limit the counter shows, so the count never
        // passes max.
        binding.idEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.idEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCounter();
                if (!settingText && inputListener != null) {
                    inputListener.onInput();
                }
            }
        });
        // Shows the counter before any typing, for example "0/200".
        updateCounter();
    }

    public String getContentText() {
        return binding.idEtInput.getText().toString();
    }

    public void setContentText(String text) {
        // setText triggers afterTextChanged before it returns, so the flag is set across this call
        // to keep the listener quiet while the counter still updates.
        settingText = true;
        binding.idEtInput.setText(text);
        settingText = false;
        // Puts the cursor after the new text.
        binding.idEtInput.setSelection(binding.idEtInput.getText().length());
    }

    public void setInputListener(InputListener listener) {
        inputListener = listener;
    }

    private void updateCounter() {
        binding.idTvInput.setText(String.format(Locale.US, "%d/%d",
                binding.idEtInput.getText().length(), maxLength));
    }
}
