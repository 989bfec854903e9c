/*
 * Wraps the look_item_type layout, a RelativeLayout holding an icon ImageView and a name TextView,
 * so callers can set both without their own lookups. inflate builds the tree and delegates to
 * bind. bind checks iv_icon and then tv_name, and constructs the binding only when both exist.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookItemTypeBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    private final RelativeLayout rootView;

    private LookItemTypeBinding(RelativeLayout rootView, ImageView ivIcon, TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    public static LookItemTypeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttach) {
        View view = inflater.inflate(R.layout.look_item_type, viewGroup, false);
        // Attaching here rather than through the inflater keeps the inflated RelativeLayout as the
        // view passed to bind, whether or not it is added to the parent.
        if (isAttach) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    public static LookItemTypeBinding bind(View rootView) {
        int id = R.id.iv_icon;
        ImageView ivIcon = rootView.findViewById(id);
        if (ivIcon != null) {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName != null) {
                return new LookItemTypeBinding((RelativeLayout)rootView, ivIcon, tvName);
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the failing numeric ID
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LookItemTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
