/*
 * Binds the item_integral_exchange layout to an icon image and three text views held in final
 * fields. inflate creates the tree and defers to bind, which finds each child by ID in a fixed
 * order and builds the object only when all four exist. The first absent child stops the lookups
 * and is named in a NullPointerException. The root is expected to be a LinearLayout.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemIntegralExchangeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvBind;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so only bind can call it, after all four lookups have succeeded.
     */
    private ItemIntegralExchangeBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivIcon,
                                        @NonNull TextView tvBind,
                                        @NonNull TextView tvDes,
                                        @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvBind = tvBind;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; addView below attaches the root
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_integral_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralExchangeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its ID for the error.
        int id;
        missingId:
        {
            // Lookups run in this order: iv_icon, tv_bind, tv_des, tv_name; a failure skips the
            // rest.
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_bind;
            TextView tvBind = rootView.findViewById(id);
            if (tvBind == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root element is not a LinearLayout.
            return new ItemIntegralExchangeBinding((LinearLayout) rootView, ivIcon, tvBind, tvDes,
                    tvName);
        }
        // id names the first child not found; if iv_icon and tv_des are both missing, only iv_icon
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
