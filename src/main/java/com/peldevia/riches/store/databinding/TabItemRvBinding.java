/*
 * Binds the tab_item_rv layout, a LinearLayout root holding a name TextView and a divider View.
 * inflate creates the tree and passes it to bind. bind finds tv_name and then v_divider, and
 * returns a binding only when both exist, throwing a NullPointerException that names the missing
 * ID otherwise.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class TabItemRvBinding implements ViewBinding {
    public final TextView tvName;
    /**
     * Declared as plain View, so the divider can be any widget type without a cast error.
     */
    public final View vDivider;
    private final LinearLayout rootView;

    private TabItemRvBinding(LinearLayout rootView, TextView tvName, View vDivider) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.vDivider = vDivider;
    }

    public static TabItemRvBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttach) {
        View view = inflater.inflate(R.layout.tab_item_rv, viewGroup, false);
        if (isAttach) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    public static TabItemRvBinding bind(View rootView) {
        // The lookup order decides which ID is reported: a missing tv_name is named even if
        // v_divider is also missing, because the chain stops at the first null.
        int id = R.id.tv_name;
        TextView tvName = rootView.findViewById(id);
        if (tvName != null) {
            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider != null) {
                return new TabItemRvBinding((LinearLayout)rootView, tvName, vDivider);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabItemRvBinding inflate(LayoutInflater inflater) {
        // No parent means no attachment and no parent-derived layout params for the root.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
