/*
 * Binds the look_item_title_tab layout, whose LinearLayout root holds a RecyclerView and a
 * material TabLayout. Inflation and binding follow one path: inflate creates the tree and
 * optionally attaches it, then bind finds both children and wraps them with the root. If either
 * child is absent, bind throws a NullPointerException that names the missing ID.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.peldevia.riches.store.R;

public final class LookItemTitleTabBinding implements ViewBinding {
    public final RecyclerView rvData;
    public final TabLayout tabLayout;
    private final LinearLayout rootView;

    private LookItemTitleTabBinding(LinearLayout rootView, RecyclerView rvData, TabLayout tabLayout) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.tabLayout = tabLayout;
    }

    public static LookItemTitleTabBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttach) {
        View view = inflater.inflate(R.layout.look_item_title_tab, viewGroup, false);
        if (isAttach) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    public static LookItemTitleTabBinding bind(View rootView) {
        // Lookups run in a fixed order, rv_data then tab_layout, and stop at the first null,
        // leaving id on the ID that failed.
        int id = R.id.rv_data;
        RecyclerView rvData = rootView.findViewById(id);
        if (rvData != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout != null) {
                return new LookItemTitleTabBinding((LinearLayout)rootView, rvData, tabLayout);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a null parent the root's own layout_ attributes are not turned into layout params, and
     * nothing is attached.
     */
    public static LookItemTitleTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
