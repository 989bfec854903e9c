/*
 * Binds the views of the dialog_product_count_input_layout layout: an EditText, four TextViews and
 * the LinearLayout root. inflate builds the tree and calls bind, which checks each ID under the
 * root in a fixed order before building one immutable holder.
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

public final class DialogProductCountInputLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved by generic findViewById, so a view of another class under this ID throws
     * ClassCastException in bind.
     */
    @NonNull
    public final EditText edtInput;

    /**
     * Holds the root itself, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout llDialogBg;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView txtTopTitle;

    private DialogProductCountInputLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtInput, @NonNull LinearLayout llDialogBg, @NonNull TextView tvCancle,
            @NonNull TextView tvFinish, @NonNull TextView tvUnit, @NonNull TextView txtTopTitle) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.llDialogBg = llDialogBg;
        this.tvCancle = tvCancle;
        this.tvFinish = tvFinish;
        this.tvUnit = tvUnit;
        this.txtTopTitle = txtTopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProductCountInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The caller must attach getRoot to a container; nothing is attached here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProductCountInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root, which bind casts; parent
        // only provides layout params.
        View root = inflater.inflate(R.layout.dialog_product_count_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProductCountInputLayoutBinding bind(@NonNull View rootView) {
        // Returns the binding, or reports the first required view that is missing.
        int id;
        missingId: {
            // edt_input is checked first; the root is cast next, then tv_cancle, tv_finish,
            // tv_unit and txt_top_title are looked up.
            id = R.id.edt_input;
            EditText edtInput = rootView.findViewById(id);
            if (edtInput == null) {
                break missingId;
            }

            // The cast only happens once edt_input is found, so a wrong root type shows up as
            // ClassCastException, not the missing-view message.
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

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.txt_top_title;
            TextView txtTopTitle = rootView.findViewById(id);
            if (txtTopTitle == null) {
                break missingId;
            }

            return new DialogProductCountInputLayoutBinding((LinearLayout) rootView, edtInput,
                    llDialogBg, tvCancle, tvFinish, tvUnit, txtTopTitle);
        }
        // id still holds the ID whose lookup returned null; for example, tv_unit when tv_cancle
        // and tv_finish were found but tv_unit was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
