/*
 * Wraps the item_message_notice layout, a RelativeLayout root holding an image view, three text
 * views and one further View, in an object whose fields point straight at those children. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing view tree
 * to bind. Both paths end in bind, which looks up each child once and builds the instance, so
 * later code reads fields instead of calling findViewById again. Any child that cannot be found
 * stops construction with a NullPointerException naming that view's resource.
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

public final class ItemMessageNoticeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMessageNotice;

    @NonNull
    public final TextView tvMessageNoticeContent;

    @NonNull
    public final TextView tvMessageNoticeTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewUnreadMessage;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemMessageNoticeBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageView ivMessageNotice, @NonNull final TextView tvMessageNoticeContent, @NonNull final TextView tvMessageNoticeTitle, @NonNull final TextView tvTime, @NonNull final View viewUnreadMessage) {
        this.rootView = rootView;
        this.ivMessageNotice = ivMessageNotice;
        this.tvMessageNoticeContent = tvMessageNoticeContent;
        this.tvMessageNoticeTitle = tvMessageNoticeTitle;
        this.tvTime = tvTime;
        this.viewUnreadMessage = viewUnreadMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageNoticeBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageNoticeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it.
        // Attaching is done separately below, and when attachToParent is true the parent must be
        // non-null or addView throws.
        final View root = inflater.inflate(R.layout.item_message_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageNoticeBinding bind(@NonNull final View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it. id
        // is set before each lookup, so after a jump it holds the first missing ID in this order.
        // For example, if the icon and both message texts are found but tv_time is not, id is
        // R.id.tv_time when the block exits.
        missingId: {
            id = R.id.iv_message_notice;
            ImageView ivMessageNotice = rootView.findViewById(R.id.iv_message_notice);
            if (ivMessageNotice == null) {
                break missingId;
            }

            id = R.id.tv_message_notice_content;
            TextView tvMessageNoticeContent = rootView.findViewById(R.id.tv_message_notice_content);
            if (tvMessageNoticeContent == null) {
                break missingId;
            }

            id = R.id.tv_message_notice_title;
            TextView tvMessageNoticeTitle = rootView.findViewById(R.id.tv_message_notice_title);
            if (tvMessageNoticeTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_unread_message;
            View viewUnreadMessage = rootView.findViewById(R.id.view_unread_message);
            if (viewUnreadMessage == null) {
                break missingId;
            }

            // The cast requires the bound view to be a RelativeLayout; any other root type fails
            // with a ClassCastException.
            return new ItemMessageNoticeBinding((RelativeLayout) rootView, ivMessageNotice,
                    tvMessageNoticeContent, tvMessageNoticeTitle, tvTime, viewUnreadMessage);
        }
        // Reached only after a break; getResourceName turns the numeric ID into its
        // package-qualified resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
