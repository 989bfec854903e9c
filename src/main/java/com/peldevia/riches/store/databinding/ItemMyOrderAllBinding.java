/*
 * Gives typed access to the item_my_order_all layout: three buttons, a RecyclerView and three text
 * views under a LinearLayout root. The inflate methods create the view tree, and bind resolves its
 * seven children by ID. bind either returns a binding that holds all of them or throws a
 * NullPointerException that names the first one missing. The RecyclerView gets no adapter or
 * layout manager from this code, so callers supply those.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemMyOrderAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRight1;

    @NonNull
    public final Button btnRight2;

    @NonNull
    public final Button btnRight3;

    @NonNull
    public final RecyclerView rvMyOrderAll;

    @NonNull
    public final TextView tvOrderData;

    @NonNull
    public final TextView tvSumNumber;

    @NonNull
    public final TextView tvSumPrice;

    private ItemMyOrderAllBinding(@NonNull final LinearLayout rootView, @NonNull final Button btnRight1, @NonNull final Button btnRight2, @NonNull final Button btnRight3, @NonNull final RecyclerView rvMyOrderAll, @NonNull final TextView tvOrderData, @NonNull final TextView tvSumNumber, @NonNull final TextView tvSumPrice) {
        this.rootView = rootView;
        this.btnRight1 = btnRight1;
        this.btnRight2 = btnRight2;
        this.btnRight3 = btnRight3;
        this.rvMyOrderAll = rvMyOrderAll;
        this.tvOrderData = tvOrderData;
        this.tvSumNumber = tvSumNumber;
        this.tvSumPrice = tvSumPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyOrderAllBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyOrderAllBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater gets false, so it returns the layout's own root rather than the parent.
        // With attachToParent true, addView then appends that root as the parent's last child, and
        // the parent must not be null.
        final View root = inflater.inflate(R.layout.item_my_order_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyOrderAllBinding bind(@NonNull final View rootView) {
        int id;
        // Seven lookups run in order, from btn_right1 through tv_sum_price, and the first null
        // breaks out with id still holding that child's ID. If btn_right2 is missing, for
        // instance, btn_right3 and the rest are never looked up and the error names btn_right2.
        missingId: {
            id = R.id.btn_right1;
            Button btnRight1 = rootView.findViewById(R.id.btn_right1);
            if (btnRight1 == null) {
                break missingId;
            }

            id = R.id.btn_right2;
            Button btnRight2 = rootView.findViewById(R.id.btn_right2);
            if (btnRight2 == null) {
                break missingId;
            }

            id = R.id.btn_right3;
            Button btnRight3 = rootView.findViewById(R.id.btn_right3);
            if (btnRight3 == null) {
                break missingId;
            }

            id = R.id.rv_my_order_all;
            // The assignment casts to the androidx RecyclerView, so the layout must use that class
            // under this ID. A view of another type fails the cast here.
            RecyclerView rvMyOrderAll = rootView.findViewById(R.id.rv_my_order_all);
            if (rvMyOrderAll == null) {
                break missingId;
            }

            id = R.id.tv_order_data;
            TextView tvOrderData = rootView.findViewById(R.id.tv_order_data);
            if (tvOrderData == null) {
                break missingId;
            }

            id = R.id.tv_sum_number;
            TextView tvSumNumber = rootView.findViewById(R.id.tv_sum_number);
            if (tvSumNumber == null) {
                break missingId;
            }

            id = R.id.tv_sum_price;
            TextView tvSumPrice = rootView.findViewById(R.id.tv_sum_price);
            if (tvSumPrice == null) {
                break missingId;
            }

            // All seven references are non-null at this point, matching the @NonNull fields; the
            // root must be a LinearLayout for the cast.
            return new ItemMyOrderAllBinding((LinearLayout) rootView, btnRight1, btnRight2,
                    btnRight3, rvMyOrderAll, tvOrderData, tvSumNumber, tvSumPrice);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
