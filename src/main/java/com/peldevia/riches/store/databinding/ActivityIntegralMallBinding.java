/*
 * Gives typed access to the views in the activity_integral_mall layout so callers need no lookups
 * of their own. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each of the thirteen child views by id and hands them to the private constructor. A binding
 * therefore only exists when every view was found. The root stays private behind getRoot, and the
 * children are public final fields fixed when the object is built.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityIntegralMallBinding implements ViewBinding {
    /**
     * Holds the same object that bind received, after the cast to LinearLayout; getRoot is its
     * only reader in this class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnIntegralExchange;

    @NonNull
    public final Button btnSign;

    @NonNull
    public final GridLayout glSign;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout llIntegral;

    @NonNull
    public final LinearLayout llIntegralDetails;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCanChange;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvInvalidIntegral;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvSignDesc;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only after every
     * lookup came back non-null.
     */
    private ActivityIntegralMallBinding(@NonNull LinearLayout rootView, @NonNull Button btnIntegralExchange,
            @NonNull Button btnSign, @NonNull GridLayout glSign, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout llIntegral, @NonNull LinearLayout llIntegralDetails,
            @NonNull RecyclerView rvData, @NonNull RecyclerView rvList, @NonNull TextView tvCanChange,
            @NonNull TextView tvIntegral, @NonNull TextView tvInvalidIntegral, @NonNull TextView tvRule,
            @NonNull TextView tvSignDesc) {
        this.rootView = rootView;
        this.btnIntegralExchange = btnIntegralExchange;
        this.btnSign = btnSign;
        this.glSign = glSign;
        this.ivIcon = ivIcon;
        this.llIntegral = llIntegral;
        this.llIntegralDetails = llIntegralDetails;
        this.rvData = rvData;
        this.rvList = rvList;
        this.tvCanChange = tvCanChange;
        this.tvIntegral = tvIntegral;
        this.tvInvalidIntegral = tvInvalidIntegral;
        this.tvRule = tvRule;
        this.tvSignDesc = tvSignDesc;
    }

    /**
     * Returns the layout's root typed as LinearLayout rather than plain View, for example to pass
     * to setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflated root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, because LayoutInflater would otherwise return
        // the parent instead of the layout root. A given parent still supplies layout params for
        // the root, and the root is added by hand below. A true attachToParent therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_integral_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants. rootView must itself be a LinearLayout,
     * or the cast in the final return throws ClassCastException.
     */
    @NonNull
    public static ActivityIntegralMallBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A break jumps past the return to the throw after this block, with id still holding the
        // lookup that failed. If btnIntegralExchange is found but btnSign is not, id is
        // R.id.btnSign and the message names btnSign, not any later view.
        missingId: {
            id = R.id.btnIntegralExchange;
            Button btnIntegralExchange = rootView.findViewById(R.id.btnIntegralExchange);
            if (btnIntegralExchange == null) {
                break missingId;
            }

            id = R.id.btnSign;
            Button btnSign = rootView.findViewById(R.id.btnSign);
            if (btnSign == null) {
                break missingId;
            }

            id = R.id.glSign;
            GridLayout glSign = rootView.findViewById(R.id.glSign);
            if (glSign == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_integral;
            RelativeLayout llIntegral = rootView.findViewById(R.id.ll_integral);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.ll_integral_details;
            LinearLayout llIntegralDetails = rootView.findViewById(R.id.ll_integral_details);
            if (llIntegralDetails == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = rootView.findViewById(R.id.rvData);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(R.id.rvList);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_can_change;
            TextView tvCanChange = rootView.findViewById(R.id.tv_can_change);
            if (tvCanChange == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = rootView.findViewById(R.id.tv_integral);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_invalid_integral;
            TextView tvInvalidIntegral = rootView.findViewById(R.id.tv_invalid_integral);
            if (tvInvalidIntegral == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = rootView.findViewById(R.id.tv_rule);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_sign_desc;
            TextView tvSignDesc = rootView.findViewById(R.id.tv_sign_desc);
            if (tvSignDesc == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded.
            return new ActivityIntegralMallBinding((LinearLayout) rootView, btnIntegralExchange, btnSign, glSign,
                    ivIcon, llIntegral, llIntegralDetails, rvData, rvList, tvCanChange, tvIntegral,
                    tvInvalidIntegral, tvRule, tvSignDesc);
        }
        // getResourceName returns the full package:type/entry form, so the message names the exact
        // resource. It throws Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
