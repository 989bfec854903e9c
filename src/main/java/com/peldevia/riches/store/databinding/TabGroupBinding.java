/*
 * Binds the tab_group layout: a LinearLayout root with an ImageView, a title TextView and a
 * divider View. inflate inflates and optionally attaches the tree, then bind looks up iv_group,
 * tv_title and v_divider in that order. bind returns a binding only if all three are present, and
 * otherwise throws with the first missing ID's name.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class TabGroupBinding implements ViewBinding {
    public final ImageView ivGroup;
    public final TextView tvTitle;
    /**
     * A plain View, so any widget type with ID v_divider satisfies the lookup.
     */
    public final View vDivider;
    private final LinearLayout rootView;

    private TabGroupBinding(LinearLayout rootView, ImageView ivGroup, TextView tvTitle, View vDivider) {
        this.rootView = rootView;
        this.ivGroup = ivGroup;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    public static TabGroupBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttach) {
        // Inflating with attachToRoot false returns the tab's own root, which is what bind needs;
        // attaching happens afterwards only if isAttach is true.
        View view = inflater.inflate(R.layout.tab_group, viewGroup, false);
        if (isAttach) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    public static TabGroupBinding bind(View rootView) {
        // id tracks the current lookup: if iv_group and tv_title are found but v_divider is not,
        // the loop-free chain falls through with id set to v_divider.
        int id = R.id.iv_group;
        ImageView ivGroup = rootView.findViewById(id);
        if (ivGroup != null) {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle != null) {
                id = R.id.v_divider;
                View vDivider = rootView.findViewById(id);
                if (vDivider != null) {
                    // The LinearLayout cast runs only after all three children are found, and
                    // fails with ClassCastException for another root type.
                    return new TabGroupBinding((LinearLayout)rootView, ivGroup, tvTitle, vDivider);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabGroupBinding inflate(LayoutInflater inflater) {
        // Passing a null parent and false means the root is returned detached, ready for the
        // caller to add where needed.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
