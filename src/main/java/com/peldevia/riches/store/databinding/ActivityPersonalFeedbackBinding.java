/*
 * Wraps the activity_personal_feedback layout, a LinearLayout root with a single required
 * LinesEditView child, in a binding object. The inflate overloads build the tree and pass its root
 * to bind. bind looks up let_content and throws a NullPointerException naming it if it is absent.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.LinesEditView;
import com.peldevia.riches.store.R;

public final class ActivityPersonalFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinesEditView letContent;

    private ActivityPersonalFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull LinesEditView letContent) {
        this.rootView = rootView;
        this.letContent = letContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the layout root is returned and bound; attachToParent then
        // adds it via addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_personal_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, the labeled block has one exit: a null let_content breaks to the
     * throw; otherwise the root is cast to LinearLayout, which fails with ClassCastException for
     * any other root type.
     */
    @NonNull
    public static ActivityPersonalFeedbackBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.let_content;
            LinesEditView letContent = rootView.findViewById(R.id.let_content);
            if (letContent == null) {
                break missingId;
            }

            return new ActivityPersonalFeedbackBinding((LinearLayout) rootView, letContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
