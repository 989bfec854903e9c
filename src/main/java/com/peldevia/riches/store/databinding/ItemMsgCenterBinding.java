/*
 * Holds direct references to the children of the item_msg_center layout: a CircleImageView, a
 * LinearLayout and four text views under a RelativeLayout root. Inflating goes through inflate,
 * which always ends in bind. bind resolves the six children in a fixed order and builds the
 * binding only when all of them are present. The fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.widget.CircleImageView;
import com.peldevia.riches.store.R;

public final class ItemMsgCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemMsgCenterBinding(@NonNull final RelativeLayout rootView, @NonNull final CircleImageView ivHead, @NonNull final LinearLayout llTime, @NonNull final TextView tvCount, @NonNull final TextView tvMessage, @NonNull final TextView tvName, @NonNull final TextView tvTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llTime = llTime;
        this.tvCount = tvCount;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgCenterBinding inflate(@NonNull final LayoutInflater inflater) {
        // Gives a detached root with no parent layout params. If it is later added to a container
        // without params, that container's default params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgCenterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_msg_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgCenterBinding bind(@NonNull final View rootView) {
        int id;
        // id tracks the lookup in progress, so the exception after this block names the first
        // missing child. With iv_head and ll_time present but tv_count missing, the three text
        // views after it are never searched and the message names tv_count.
        missingId: {
            id = R.id.iv_head;
            // findViewById's result is cast to CircleImageView on assignment. A view with this ID
            // of another class therefore fails with a ClassCastException rather than reaching the
            // null check.
            CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(R.id.ll_time);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(R.id.tv_message);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemMsgCenterBinding((RelativeLayout) rootView, ivHead, llTime, tvCount,
                    tvMessage, tvName, tvTime);
        }
        // The message joins the fixed prefix with the resource name looked up from the ID left in
        // id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
