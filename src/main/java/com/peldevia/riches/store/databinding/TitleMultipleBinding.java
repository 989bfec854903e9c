/*
 * Binds the title_multiple layout, a RelativeLayout root with a back ImageView and two TextViews
 * for a title and subtitle. inflate builds the tree and hands it to bind. bind checks the back
 * button, subtitle and title in that order, and builds the binding only when all three are found.
 * A missing view causes a NullPointerException naming its resource.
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

public final class TitleMultipleBinding implements ViewBinding {
    public final ImageView ivBack;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    private final RelativeLayout rootView;

    private TitleMultipleBinding(RelativeLayout rootView, ImageView ivBack, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static TitleMultipleBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttach) {
        View view = inflater.inflate(R.layout.title_multiple, viewGroup, false);
        if (isAttach) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    public static TitleMultipleBinding bind(View rootView) {
        // The back button's ID is read from another library's R class rather than this app's R,
        // while the other two IDs come from the app's own R. The lookup still searches this
        // layout's tree for that value.
        int id = com.sobot.chat.R.id.iv_back;
        ImageView ivBack = rootView.findViewById(id);
        if (ivBack != null) {
            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle != null) {
                id = R.id.tv_title;
                TextView tvTitle = rootView.findViewById(id);
                if (tvTitle != null) {
                    // The RelativeLayout cast is reached only after all three lookups succeed; any
                    // other root type throws ClassCastException.
                    return new TitleMultipleBinding((RelativeLayout)rootView, ivBack, tvSubtitle, tvTitle);
                }
            }
        }

        // getResourceName resolves whichever ID failed, including the library one for the back
        // button, into a full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TitleMultipleBinding inflate(LayoutInflater inflater) {
        // Returns a detached root: no parent is given, so nothing is attached and no layout params
        // are derived from a parent.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
