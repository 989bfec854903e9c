/*
 * Binds the item_integral_exchange_list layout, which holds a LinearLayout, a RecyclerView and two
 * text views. inflate builds the tree and passes the root to bind, which looks up the four
 * children by ID in order and creates the object only when every one is present, so the fields are
 * non-null. The first child that is not found is named in a NullPointerException.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemIntegralExchangeListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAll;

    /**
     * bind only finds this list; it sets no adapter on it, so its rows must be supplied elsewhere.
     */
    @NonNull
    public final RecyclerView rvItemExchange;

    @NonNull
    public final TextView tvExchangeCnName;

    @NonNull
    public final TextView tvExchangeEnName;

    private ItemIntegralExchangeListBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout llAll,
                                            @NonNull RecyclerView rvItemExchange,
                                            @NonNull TextView tvExchangeCnName,
                                            @NonNull TextView tvExchangeEnName) {
        this.rootView = rootView;
        this.llAll = llAll;
        this.rvItemExchange = rvItemExchange;
        this.tvExchangeCnName = tvExchangeCnName;
        this.tvExchangeEnName = tvExchangeEnName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntegralExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets layout params of the
        // parent's type; the explicit addView needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_integral_exchange_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralExchangeListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its ID for the error.
        int id;
        missingId:
        {
            id = R.id.ll_all;
            LinearLayout llAll = rootView.findViewById(id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.rv_item_exchange;
            // The RecyclerView must be somewhere inside rootView or rootView itself, since
            // findViewById searches the whole subtree.
            RecyclerView rvItemExchange = rootView.findViewById(id);
            if (rvItemExchange == null) {
                break missingId;
            }

            id = R.id.tv_exchange_cn_name;
            TextView tvExchangeCnName = rootView.findViewById(id);
            if (tvExchangeCnName == null) {
                break missingId;
            }

            id = R.id.tv_exchange_en_name;
            TextView tvExchangeEnName = rootView.findViewById(id);
            if (tvExchangeEnName == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException at this
            // cast.
            return new ItemIntegralExchangeListBinding((LinearLayout) rootView, llAll, rvItemExchange,
                    tvExchangeCnName, tvExchangeEnName);
        }
        // Only a break reaches here, so id is the failed lookup; a missing rv_item_exchange is
        // reported even when the two later text views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
