/*
 * Binds the item_integral_detail layout, a RelativeLayout root with three text views, to typed
 * final fields. inflate builds the tree and passes its root to bind, which looks up tv_integral,
 * tv_name and tv_time in that order. The object is created only when all three are found, so none
 * of its fields is null. Otherwise a NullPointerException names the first missing ID.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemIntegralDetailBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the reference is kept; what text it shows is set by the caller.
     */
    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemIntegralDetailBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TextView tvIntegral,
                                      @NonNull TextView tvName,
                                      @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvIntegral = tvIntegral;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false sizes the root for that parent; attachToParent true
        // then needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_integral_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralDetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its ID for the error.
        int id;
        missingId:
        {
            id = R.id.tv_integral;
            // findViewById matches at any depth below rootView as well as rootView itself.
            TextView tvIntegral = rootView.findViewById(id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout, or it throws
            // ClassCastException.
            return new ItemIntegralDetailBinding((RelativeLayout) rootView, tvIntegral, tvName,
                    tvTime);
        }
        // id is the ID whose lookup broke out of the block; with tv_name missing, tv_integral has
        // already passed and tv_time is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
