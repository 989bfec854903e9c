/*
 * Binds the item_message_tab layout, a LinearLayout holding a text view and a View, so callers get
 * both children as fields after one lookup each. Both inflate methods end in bind, which throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemMessageTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMessageTab;

    @NonNull
    public final View viewLine;

    private ItemMessageTabBinding(@NonNull final LinearLayout rootView, @NonNull final TextView tvMessageTab, @NonNull final View viewLine) {
        this.rootView = rootView;
        this.tvMessageTab = tvMessageTab;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageTabBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is never passed to the inflater, and the parent only shapes the layout
        // params. The explicit addView below attaches the view when asked, and that needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.item_message_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageTabBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.tv_message_tab;
            TextView tvMessageTab = rootView.findViewById(R.id.tv_message_tab);
            if (tvMessageTab == null) {
                break missingId;
            }

            // This ID comes from the com.app.baseProduct R class rather than this package's R, so
            // the layout's line view must carry that module's view_line ID or the lookup returns
            // null.
            id = com.app.baseProduct.R.id.view_line;
            View viewLine = rootView.findViewById(com.app.baseProduct.R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root must be a LinearLayout for this
            // cast.
            return new ItemMessageTabBinding((LinearLayout) rootView, tvMessageTab, viewLine);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
