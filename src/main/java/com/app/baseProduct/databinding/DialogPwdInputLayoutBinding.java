/*
 * Gives typed access to the dialog_pwd_input_layout views: an EditText, three TextViews and the
 * LinearLayout root, which is also exposed as llDialogBg. Both inflate overloads end in bind,
 * which resolves each ID under the root and either builds the immutable holder or throws for the
 * first absent view.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

public final class DialogPwdInputLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtInput;

    /**
     * Assigned from the root in bind, so this field and getRoot refer to one view.
     */
    @NonNull
    public final LinearLayout llDialogBg;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView txtTopTitle;

    /**
     * Private so every instance comes from bind with all views checked.
     */
    private DialogPwdInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
            @NonNull LinearLayout llDialogBg, @NonNull TextView tvCancle,
            @NonNull TextView tvFinish, @NonNull TextView txtTopTitle) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.llDialogBg = llDialogBg;
        this.tvCancle = tvCancle;
        this.tvFinish = tvFinish;
        this.txtTopTitle = txtTopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPwdInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPwdInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pwd_input_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPwdInputLayoutBinding bind(@NonNull View rootView) {
        // Returns the binding, or reports the first required view that is missing.
        int id;
        missingId: {
            // The order is edt_input, root cast, tv_cancle, tv_finish, txt_top_title; id is
            // overwritten before each lookup, so the break leaves the failing one.
            id = R.id.edt_input;
            EditText edtInput = rootView.findViewById(id);
            if (edtInput == null) {
                break missingId;
            }

            // Reached only after edt_input is found; a root of another type fails with
            // ClassCastException here.
            LinearLayout llDialogBg = (LinearLayout) rootView;

            id = R.id.tv_cancle;
            TextView tvCancle = rootView.findViewById(id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.txt_top_title;
            TextView txtTopTitle = rootView.findViewById(id);
            if (txtTopTitle == null) {
                break missingId;
            }

            return new DialogPwdInputLayoutBinding((LinearLayout) rootView, edtInput, llDialogBg,
                    tvCancle, tvFinish, txtTopTitle);
        }
        // getResourceName gives the full package:type/entry name; for example, it names
        // txt_top_title when only that view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
