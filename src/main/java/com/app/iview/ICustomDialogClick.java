package com.app.iview;

import android.content.DialogInterface;

/**
 * Button callback of the app's message dialogs: which is 0 for the positive button and 1 for the
 * negative one.
 */
public interface ICustomDialogClick {
    void onClick(DialogInterface dialog, int which);
}
