/*
 * Binds the item_invest_money layout to a CheckBox, an icon and two text views held in final
 * fields. inflate creates the tree and hands its root to bind, which finds each child by ID in
 * order and constructs the object only when all four are present. A missing child makes bind throw
 * a NullPointerException naming the first ID not found, and a non-LinearLayout root fails the
 * cast.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemInvestMoneyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is held; its checked state and any listener are handled by the caller.
     */
    @NonNull
    public final CheckBox cbPay;

    @NonNull
    public final ImageView ivPayIcon;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvPayName;

    private ItemInvestMoneyBinding(@NonNull LinearLayout rootView,
                                   @NonNull CheckBox cbPay,
                                   @NonNull ImageView ivPayIcon,
                                   @NonNull TextView tvBalance,
                                   @NonNull TextView tvPayName) {
        this.rootView = rootView;
        this.cbPay = cbPay;
        this.ivPayIcon = ivPayIcon;
        this.tvBalance = tvBalance;
        this.tvPayName = tvPayName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvestMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in inflate itself; the root is added to parent below only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_invest_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvestMoneyBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its ID for the error.
        int id;
        missingId:
        {
            // Check order, cb_pay first, decides which ID appears in the error when several are
            // missing.
            id = R.id.cb_pay;
            CheckBox cbPay = rootView.findViewById(id);
            if (cbPay == null) {
                break missingId;
            }

            id = R.id.iv_pay_icon;
            ImageView ivPayIcon = rootView.findViewById(id);
            if (ivPayIcon == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_pay_name;
            TextView tvPayName = rootView.findViewById(id);
            if (tvPayName == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemInvestMoneyBinding((LinearLayout) rootView, cbPay, ivPayIcon, tvBalance,
                    tvPayName);
        }
        // id holds the ID that broke out; if cb_pay is present and iv_pay_icon is missing,
        // iv_pay_icon is named and tv_balance and tv_pay_name are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
