// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project: holds only the
// members the project calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** The picked date (time of day 00:00), and the picker view it came from. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
