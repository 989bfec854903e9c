/*
 * Binds the item_loose_options layout, whose root is a CardView, to an icon, an inner LinearLayout
 * and two text views. inflate builds the tree and passes its root to bind, which finds each child
 * by ID in a fixed order and constructs the object only once all four are found. One of those IDs
 * comes from a different package's R class than the rest, but it is looked up the same way. The
 * first missing child is named in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemLooseOptionsBinding implements ViewBinding {

    /**
     * The root is a CardView, unlike the LinearLayout roots of most of the other item bindings.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    private ItemLooseOptionsBinding(@NonNull CardView rootView,
                                    @NonNull ImageView ivIcon,
                                    @NonNull LinearLayout llItem,
                                    @NonNull TextView tvContent,
                                    @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llItem = llItem;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLooseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLooseOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root the parent's layout params;
        // attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_loose_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLooseOptionsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its ID for the error.
        int id;
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = rootView.findViewById(id);
            if (llItem == null) {
                break missingId;
            }

            // This ID is read from com.app.baseProduct.R rather than this package's R, so the
            // layout must use that resource ID for the lookup to succeed.
            id = com.app.baseProduct.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root element is a CardView.
            return new ItemLooseOptionsBinding((CardView) rootView, ivIcon, llItem, tvContent,
                    tvName);
        }
        // id names the first lookup that failed; because tv_content is checked third, its own
        // resource name is what appears when it is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
