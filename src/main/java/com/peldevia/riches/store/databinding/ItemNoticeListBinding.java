/*
 * Binds the item_notice_list layout, a LinearLayout root with one image view and two text views
 * exposed as fields. inflate builds the tree and passes it to bind, which finds the three children
 * in order and throws a NullPointerException naming the first missing one.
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

public final class ItemNoticeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvRound;

    @NonNull
    public final TextView tvTitle;

    private ItemNoticeListBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivRight, @NonNull final TextView tvRound, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.tvRound = tvRound;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root. The optional
        // addView then puts it under the parent, which must be non-null in that case.
        final View root = inflater.inflate(R.layout.item_notice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticeListBinding bind(@NonNull final View rootView) {
        int id;
        // With three lookups the block exits on the first null. If iv_right is found but tv_round
        // is not, tv_title is never searched and the message names tv_round.
        missingId: {
            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(R.id.iv_right);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_round;
            TextView tvRound = rootView.findViewById(R.id.tv_round);
            if (tvRound == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws.
            return new ItemNoticeListBinding((LinearLayout) rootView, ivRight, tvRound, tvTitle);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
