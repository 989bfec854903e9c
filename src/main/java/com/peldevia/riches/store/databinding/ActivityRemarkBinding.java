/*
 * Binds the activity_remark layout, whose LinearLayout root must contain one LinesEditView,
 * exposed as levRemark. Instances come only from bind, which both inflate overloads call; if
 * lev_remark is absent, bind throws a NullPointerException naming that id instead of returning a
 * binding.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.LinesEditView;
import com.peldevia.riches.store.R;

public final class ActivityRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinesEditView levRemark;

    private ActivityRemarkBinding(@NonNull LinearLayout rootView,
            @NonNull LinesEditView levRemark) {
        this.rootView = rootView;
        this.levRemark = levRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false with a manual addView means attaching happens only when attachToParent is
        // true, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemarkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.lev_remark;
            LinesEditView levRemark = rootView.findViewById(id);
            if (levRemark == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise it throws
            // ClassCastException after the child lookup has already succeeded.
            return new ActivityRemarkBinding((LinearLayout) rootView, levRemark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
