/*
 * Binds the views of the activity_pay_mode layout, whose root is a RelativeLayout, to public
 * fields. Inflating goes through bind, which finds six required children by id in order. It fails
 * with a NullPointerException naming the first one that is absent, so a constructed instance has
 * every field set.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityPayModeBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot as a RelativeLayout; bind casts the given view to that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final RecyclerView rvPayList;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayHint;

    @NonNull
    public final TextView tvPayModePrice;

    private ActivityPayModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llPay, @NonNull RecyclerView rvPayList, @NonNull TextView tvPay,
            @NonNull TextView tvPayHint, @NonNull TextView tvPayModePrice) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llPay = llPay;
        this.rvPayList = rvPayList;
        this.tvPay = tvPay;
        this.tvPayHint = tvPayHint;
        this.tvPayModePrice = tvPayModePrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ActivityPayModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the inflater returns the layout root that bind expects;
     * attachToParent then adds it with addView and requires parent to be non-null.
     */
    @NonNull
    public static ActivityPayModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block turns any null lookup into a jump to the throw below, with id left on the
     * failing id. Checks run in the order iv_back, ll_pay, rv_pay_list, tv_pay, tv_pay_hint,
     * tv_pay_mode_price, so only the first absent one is reported.
     */
    @NonNull
    public static ActivityPayModeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_pay;
            LinearLayout llPay = rootView.findViewById(R.id.ll_pay);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.rv_pay_list;
            RecyclerView rvPayList = rootView.findViewById(R.id.rv_pay_list);
            if (rvPayList == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(R.id.tv_pay);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_hint;
            TextView tvPayHint = rootView.findViewById(R.id.tv_pay_hint);
            if (tvPayHint == null) {
                break missingId;
            }

            id = R.id.tv_pay_mode_price;
            TextView tvPayModePrice = rootView.findViewById(R.id.tv_pay_mode_price);
            if (tvPayModePrice == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view; this RelativeLayout cast throws
            // ClassCastException if the layout root is another type.
            return new ActivityPayModeBinding((RelativeLayout) rootView, ivBack, llPay, rvPayList,
                    tvPay, tvPayHint, tvPayModePrice);
        }
        // Resolves the failing id to its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
