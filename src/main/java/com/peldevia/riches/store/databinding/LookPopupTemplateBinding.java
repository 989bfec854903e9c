/*
 * Binds the look_popup_template layout, whose root is itself a RecyclerView, so rootView and
 * rvData refer to the same object. bind does no child lookups: it only rejects a null view and
 * casts it, and inflate feeds it the freshly inflated root.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class LookPopupTemplateBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView rvData;

    private LookPopupTemplateBinding(RecyclerView rootView, RecyclerView rvData) {
        this.rootView = rootView;
        this.rvData = rvData;
    }

    public static LookPopupTemplateBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttach) {
        View view = inflater.inflate(R.layout.look_popup_template, viewGroup, false);
        if (isAttach) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    public static LookPopupTemplateBinding bind(View rootView) {
        // Without this check a null would pass both casts unchanged and yield a binding whose
        // fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not a RecyclerView throws ClassCastException here rather than a
            // missing-ID error.
            RecyclerView rvData = (RecyclerView)rootView;
            return new LookPopupTemplateBinding((RecyclerView)rootView, rvData);
        }
    }

    public static LookPopupTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public RecyclerView getRoot() {
        return this.rootView;
    }
}
