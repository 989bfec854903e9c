/*
 * Gives typed access to the seven child views of the activity_invest_money layout: an EditText,
 * two LinearLayouts, a RecyclerView and three TextViews under a LinearLayout root. The inflate
 * overloads create the tree and pass it to bind. bind checks each required view and builds the
 * binding only if all are present, otherwise it throws with the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityInvestMoneyBinding implements ViewBinding {
    /**
     * Returned by getRoot; set once from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etBalance;

    @NonNull
    public final LinearLayout llInvestMoney;

    @NonNull
    public final LinearLayout llPaySuccess;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLabelValue;

    @NonNull
    public final TextView tvPay;

    /**
     * Private, so every instance comes from bind with all seven views non-null.
     */
    private ActivityInvestMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText etBalance,
            @NonNull LinearLayout llInvestMoney, @NonNull LinearLayout llPaySuccess,
            @NonNull RecyclerView rvData, @NonNull TextView tvLabel, @NonNull TextView tvLabelValue,
            @NonNull TextView tvPay) {
        this.rootView = rootView;
        this.etBalance = etBalance;
        this.llInvestMoney = llInvestMoney;
        this.llPaySuccess = llPaySuccess;
        this.rvData = rvData;
        this.tvLabel = tvLabel;
        this.tvLabelValue = tvLabelValue;
        this.tvPay = tvPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent for its layout params but never attached by the
     * inflater. This way the return value is the layout root, which bind needs. Adding it happens
     * only when asked and needs a non-null parent.
     */
    @NonNull
    public static ActivityInvestMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invest_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the constructor call's cast throws ClassCastException
     * after the lookups succeed.
     */
    @NonNull
    public static ActivityInvestMoneyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // On a null lookup, break leaves this block with id set to that view's id. If tv_label is
        // missing, for example, the exception names tv_label, and tvPay is never looked up.
        missingId: {
            id = R.id.etBalance;
            EditText etBalance = rootView.findViewById(R.id.etBalance);
            if (etBalance == null) {
                break missingId;
            }

            id = R.id.llInvestMoney;
            LinearLayout llInvestMoney = rootView.findViewById(R.id.llInvestMoney);
            if (llInvestMoney == null) {
                break missingId;
            }

            id = R.id.llPaySuccess;
            LinearLayout llPaySuccess = rootView.findViewById(R.id.llPaySuccess);
            if (llPaySuccess == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = rootView.findViewById(R.id.rvData);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(R.id.tv_label);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_label_value;
            TextView tvLabelValue = rootView.findViewById(R.id.tv_label_value);
            if (tvLabelValue == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = rootView.findViewById(R.id.tvPay);
            if (tvPay == null) {
                break missingId;
            }

            // Runs only when every lookup above returned a view.
            return new ActivityInvestMoneyBinding((LinearLayout) rootView, etBalance, llInvestMoney,
                    llPaySuccess, rvData, tvLabel, tvLabelValue, tvPay);
        }
        // Turns the numeric id into its package:type/entry name so the exception text points to
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
