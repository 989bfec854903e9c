/*
 * Binds the avatar row of the personal-info screen. bind resolves the item_personal_info_head
 * layout's three required children: a CircleImageView for the portrait, an arrow image and a name
 * text. They are stored as final fields alongside the RelativeLayout root. inflate builds the
 * layout first and then calls bind, so both routes share the same checks.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.widget.CircleImageView;
import com.peldevia.riches.store.R;

/**
 * 个人资料头像显示的item
 */
public final class ItemPersonalInfoHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as CircleImageView, so the view under iv_head_portrait must be that class or a
     * subclass; findViewById's generic return is assigned to this type.
     */
    @NonNull
    public final CircleImageView ivHeadPortrait;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvPersonalName;

    /**
     * Private constructor; only bind creates instances, after every lookup has succeeded.
     */
    private ItemPersonalInfoHeadBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivHeadPortrait, @NonNull ImageView ivMore, @NonNull TextView tvPersonalName) {
        this.rootView = rootView;
        this.ivHeadPortrait = ivHeadPortrait;
        this.ivMore = ivMore;
        this.tvPersonalName = tvPersonalName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalInfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_personal_info_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalInfoHeadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order of lookups fixes which id is reported: id is overwritten just before each
        // search. So if both iv_more and tv_personal_name are missing, the message names iv_more.
        missingId:
        {
            id = R.id.iv_head_portrait;
            CircleImageView ivHeadPortrait = rootView.findViewById(id);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_personal_name;
            TextView tvPersonalName = rootView.findViewById(id);
            if (tvPersonalName == null) {
                break missingId;
            }

            // The root has to be a RelativeLayout, or this cast throws.
            return new ItemPersonalInfoHeadBinding((RelativeLayout) rootView, ivHeadPortrait, ivMore,
                    tvPersonalName);
        }
        // Only a break reaches here; getResourceName turns the stored id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
