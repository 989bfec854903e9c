/*
 * Binds the item_loss_proposal_option layout to a Spinner and a label TextView. inflate builds the
 * tree and defers to bind, which finds both children by ID and constructs the object only when
 * both are present, so neither field is null. A missing child is named in a NullPointerException.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemLossProposalOptionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only finds the Spinner; it sets no adapter or selection listener on it.
     */
    @NonNull
    public final Spinner spnFabricTexture;

    @NonNull
    public final TextView tvName;

    private ItemLossProposalOptionBinding(@NonNull LinearLayout rootView,
                                          @NonNull Spinner spnFabricTexture,
                                          @NonNull TextView tvName) {
        this.rootView = rootView;
        this.spnFabricTexture = spnFabricTexture;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLossProposalOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLossProposalOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so the root gets the parent's layout params;
        // addView below needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_loss_proposal_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLossProposalOptionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its ID for the error.
        int id;
        missingId:
        {
            // spn_fabric_texture is checked before tv_name, so it is the ID reported when both are
            // missing.
            id = R.id.spn_fabric_texture;
            Spinner spnFabricTexture = rootView.findViewById(id);
            if (spnFabricTexture == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; otherwise it
            // throws ClassCastException.
            return new ItemLossProposalOptionBinding((LinearLayout) rootView, spnFabricTexture,
                    tvName);
        }
        // id holds the lookup that broke out; if only tv_name is missing, the message names
        // tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
