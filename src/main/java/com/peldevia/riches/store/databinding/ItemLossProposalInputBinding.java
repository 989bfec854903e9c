/*
 * Binds the item_loss_proposal_input layout to an EditText and a label TextView. inflate builds
 * the tree and passes the root to bind, which finds both by ID and constructs the object only when
 * both exist. Otherwise a NullPointerException names the missing one.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemLossProposalInputBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is held; reading or validating the entered value is left to the caller.
     */
    @NonNull
    public final EditText etValue;

    @NonNull
    public final TextView tvName;

    private ItemLossProposalInputBinding(@NonNull LinearLayout rootView,
                                         @NonNull EditText etValue,
                                         @NonNull TextView tvName) {
        this.rootView = rootView;
        this.etValue = etValue;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLossProposalInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLossProposalInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; with attachToParent true it must
        // be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_loss_proposal_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLossProposalInputBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its ID for the error.
        int id;
        missingId:
        {
            // et_value is checked first, so if both views are missing the error names et_value.
            id = R.id.et_value;
            EditText etValue = rootView.findViewById(id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemLossProposalInputBinding((LinearLayout) rootView, etValue, tvName);
        }
        // id is the ID whose lookup failed and broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
