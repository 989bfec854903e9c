/*
 * Holds direct references to the views of the activity_pay_group_success layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and passes the root to bind. bind finds each required child by id in a fixed order and
 * hands them all to the private constructor. Any absent id stops binding with a
 * NullPointerException naming that id, so an instance exists only with every field set. The root
 * itself must be a LinearLayout, since bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityPayGroupSuccessBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
     * passed view to LinearLayout, so a layout whose root is another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once by the constructor, and bind checks it is non-null
     * before construction, which is what backs the NonNull annotations.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDeliver;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvCostPrice;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvGroupDeliver;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already found every argument.
     * Parameters are positional and many share the type TextView, so reordering them without
     * changing the call in bind would silently swap fields rather than fail to compile.
     */
    private ActivityPayGroupSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivDeliver, @NonNull ImageView ivIcon, @NonNull LinearLayout llTime,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvButton, @NonNull TextView tvCostPrice,
            @NonNull TextView tvDay, @NonNull TextView tvDetail, @NonNull TextView tvGroupDeliver,
            @NonNull TextView tvGroupName, @NonNull TextView tvHour, @NonNull TextView tvMinute,
            @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
            @NonNull TextView tvSecond, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDeliver = ivDeliver;
        this.ivIcon = ivIcon;
        this.llTime = llTime;
        this.rlTitle = rlTitle;
        this.tvButton = tvButton;
        this.tvCostPrice = tvCostPrice;
        this.tvDay = tvDay;
        this.tvDetail = tvDetail;
        this.tvGroupDeliver = tvGroupDeliver;
        this.tvGroupName = tvGroupName;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
        this.tvSecond = tvSecond;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root instance that was passed to bind, typed as LinearLayout rather than
     * plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root is detached.
     */
    @NonNull
    public static ActivityPayGroupSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
     * the parent, which is what bind needs; a non-null parent still supplies layout parameters.
     * Attaching is done separately by addView, so attachToParent must only be true with a non-null
     * parent, or parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityPayGroupSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_group_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById checks rootView itself and its descendants. The labeled block lets any failed
     * lookup jump straight to the error path below, with id still holding the id that failed.
     * Lookups stop at the first absence, so if iv_back is found but iv_deliver is not, the message
     * names iv_deliver and later ids are never checked.
     */
    @NonNull
    public static ActivityPayGroupSuccessBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_deliver;
            ImageView ivDeliver = rootView.findViewById(R.id.iv_deliver);
            if (ivDeliver == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(R.id.ll_time);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = rootView.findViewById(R.id.tv_button);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tv_cost_price;
            TextView tvCostPrice = rootView.findViewById(R.id.tv_cost_price);
            if (tvCostPrice == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(R.id.tv_day);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(R.id.tv_detail);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_group_deliver;
            TextView tvGroupDeliver = rootView.findViewById(R.id.tv_group_deliver);
            if (tvGroupDeliver == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = rootView.findViewById(R.id.tv_hour);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = rootView.findViewById(R.id.tv_minute);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(R.id.tv_number);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = rootView.findViewById(R.id.tv_second);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; the cast of rootView is unchecked
            // until here, so a wrong root type surfaces as ClassCastException only after the child
            // checks pass.
            return new ActivityPayGroupSuccessBinding((LinearLayout) rootView, ivBack, ivDeliver,
                    ivIcon, llTime, rlTitle, tvButton, tvCostPrice, tvDay, tvDetail, tvGroupDeliver,
                    tvGroupName, tvHour, tvMinute, tvName, tvNumber, tvPrice, tvSecond, tvTitle);
        }
        // Reached only through break, where id holds the first id whose lookup returned null;
        // getResourceName expands it to the full package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
