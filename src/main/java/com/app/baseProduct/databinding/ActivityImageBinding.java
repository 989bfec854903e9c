/*
 * Holds typed references to the views of the activity_image layout: inflate builds the view tree
 * and hands its root to bind, which looks up the PhotoView by ID and stores it with the root in
 * one immutable object.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

import uk.co.senab.photoview.PhotoView;

public final class ActivityImageBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot; bind casts it to RelativeLayout,
     * so a root of another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PhotoView ivImage;

    private ActivityImageBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than parent; parent
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_image, parent, false);
        // If attachToParent is true and parent is null, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageBinding bind(@NonNull View rootView) {
        // Returns the binding, or reports the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_image;
            PhotoView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            return new ActivityImageBinding((RelativeLayout) rootView, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
