/*
 * Binds one pay-method row. inflate builds the item_pay_list layout and hands it to bind, which
 * looks up six required child views by id and keeps them as final fields beside the root
 * LinearLayout. Callers can then fill the row through these fields instead of searching the view
 * tree again. Both inflate overloads end in bind, so a binding exists only after every child has
 * been found.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

/**
 * 支付方式显示Item
 */
public final class ItemPayListBinding implements ViewBinding {
    /**
     * This is the same view that bind received; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbFictitiousPay;

    @NonNull
    public final ImageView ivFictitiousPay;

    @NonNull
    public final RelativeLayout rlFictitiousPay;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvPayName;

    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ItemPayListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFictitiousPay, @NonNull ImageView ivFictitiousPay, @NonNull RelativeLayout rlFictitiousPay, @NonNull TextView tvBalance, @NonNull TextView tvPayName, @NonNull View view) {
        this.rootView = rootView;
        this.cbFictitiousPay = cbFictitiousPay;
        this.ivFictitiousPay = ivFictitiousPay;
        this.rlFictitiousPay = rlFictitiousPay;
        this.tvBalance = tvBalance;
        this.tvPayName = tvPayName;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so a break leaves it holding the first child that was not
        // found. For example, if tv_balance is absent, the tv_pay_name and view lookups never run
        // and the exception names tv_balance.
        missingId:
        {
            id = R.id.cb_fictitious_pay;
            CheckBox cbFictitiousPay = rootView.findViewById(id);
            if (cbFictitiousPay == null) {
                break missingId;
            }

            id = R.id.iv_fictitious_pay;
            ImageView ivFictitiousPay = rootView.findViewById(id);
            if (ivFictitiousPay == null) {
                break missingId;
            }

            id = R.id.rl_fictitious_pay;
            RelativeLayout rlFictitiousPay = rootView.findViewById(id);
            if (rlFictitiousPay == null) {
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

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout; any other type fails here with a
            // ClassCastException, even when all six children were found.
            return new ItemPayListBinding((LinearLayout) rootView, cbFictitiousPay, ivFictitiousPay,
                    rlFictitiousPay, tvBalance, tvPayName, view);
        }
        // Reached only through a break. The numeric id is turned into its resource name, so the
        // message shows a readable name rather than a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
