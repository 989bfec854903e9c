/*
 * Binds the item_my_coupon_tab layout, whose FrameLayout root holds one text view, exposed as a
 * field. With a single child, bind checks it directly and throws a NullPointerException naming
 * tv_tab_title_01 when it is absent; inflate always passes its result through bind.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemMyCouponTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvTabTitle01;

    private ItemMyCouponTabBinding(@NonNull final FrameLayout rootView, @NonNull final TextView tvTabTitle01) {
        this.rootView = rootView;
        this.tvTabTitle01 = tvTabTitle01;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCouponTabBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCouponTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_my_coupon_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCouponTabBinding bind(@NonNull final View rootView) {
        // No labeled block is needed here, since only one lookup can fail and the ID for the
        // message is known in advance.
        final TextView tvTabTitle01 = rootView.findViewById(R.id.tv_tab_title_01);
        if (tvTabTitle01 == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_tab_title_01);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout; the cast fails for any other root.
        return new ItemMyCouponTabBinding((FrameLayout) rootView, tvTabTitle01);
    }
}
