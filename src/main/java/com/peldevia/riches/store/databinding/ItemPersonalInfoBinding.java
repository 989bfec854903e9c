/*
 * Binds one row of the personal-info list. The item_personal_info layout is inflated or an
 * existing view is taken, and bind resolves three required children: an arrow image and two text
 * views for the label and its value. The result is returned with the RelativeLayout root. Each
 * entry point goes through bind, so a missing child surfaces as an exception at creation time
 * rather than later.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

/**
 * 个人资料列表item的显示
 */
public final class ItemPersonalInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvPersonalName;

    @NonNull
    public final TextView tvPersonalValue;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ItemPersonalInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore, @NonNull TextView tvPersonalName, @NonNull TextView tvPersonalValue) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.tvPersonalName = tvPersonalName;
        this.tvPersonalValue = tvPersonalValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and each first records its id, so the thrown message names
        // the earliest missing child. If only tv_personal_value is missing, the first two lookups
        // succeed and the error names tv_personal_value.
        missingId:
        {
            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_personal_name;
            TextView tvPersonalName = rootView.findViewById(id);
            if (tvPersonalName == null) {
                break missingId;
            }

            id = R.id.tv_personal_value;
            TextView tvPersonalValue = rootView.findViewById(id);
            if (tvPersonalValue == null) {
                break missingId;
            }

            // This cast requires the bound root to be a RelativeLayout.
            return new ItemPersonalInfoBinding((RelativeLayout) rootView, ivMore, tvPersonalName,
                    tvPersonalValue);
        }
        // Only reachable after a failed lookup; the message converts the id to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
