/*
 * Holds typed references to the views of the look_item_title_no layout, a LinearLayout root with
 * one RecyclerView and two TextViews. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each child by ID and then either returns a binding with all three set or
 * throws, naming the first ID it could not find. Callers read the public fields directly and use
 * getRoot to place the whole row.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookItemTitleNoBinding implements ViewBinding {
    public final RecyclerView rvData;
    public final TextView tvNo;
    public final TextView tvStatus;
    private final LinearLayout rootView;

    private LookItemTitleNoBinding(LinearLayout rootView, RecyclerView rvData, TextView tvNo, TextView tvStatus) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.tvNo = tvNo;
        this.tvStatus = tvStatus;
    }

    public static LookItemTitleNoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttach) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the explicit addView below, so the inflated root, not the parent,
        // is what gets bound.
        View view = inflater.inflate(R.layout.look_item_title_no, viewGroup, false);
        if (isAttach) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    public static LookItemTitleNoBinding bind(View rootView) {
        // id always holds the ID last searched for, so a failed lookup is named exactly. For
        // example, if rv_data is found but tv_no is not, the message names tv_no.
        int id = R.id.rv_data;
        RecyclerView rvData = rootView.findViewById(id);
        if (rvData != null) {
            id = R.id.tv_no;
            TextView tvNo = rootView.findViewById(id);
            if (tvNo != null) {
                id = R.id.tv_status;
                TextView tvStatus = rootView.findViewById(id);
                if (tvStatus != null) {
                    // The cast assumes the layout's root is a LinearLayout; any other root type
                    // throws ClassCastException here.
                    return new LookItemTitleNoBinding((LinearLayout)rootView, rvData, tvNo, tvStatus);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LookItemTitleNoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
