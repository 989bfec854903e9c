/*
 * Binds one personal-menu entry, made of an icon, a count text and a label text inside a
 * LinearLayout root. inflate builds the item_personal_menu layout and passes it to bind. bind
 * checks that all three children exist before constructing the binding. The fields are final, so a
 * binding keeps pointing at the views it was created with.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemPersonalMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPersonalMenu;

    @NonNull
    public final TextView tvPersonalCount;

    @NonNull
    public final TextView tvPersonalMenu;

    /**
     * Reached only from bind, which passes non-null views.
     */
    private ItemPersonalMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPersonalMenu, @NonNull TextView tvPersonalCount, @NonNull TextView tvPersonalMenu) {
        this.rootView = rootView;
        this.ivPersonalMenu = ivPersonalMenu;
        this.tvPersonalCount = tvPersonalCount;
        this.tvPersonalMenu = tvPersonalMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_personal_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalMenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup writes its id first, so breaking out leaves id at the child that failed.
        // For example, if tv_personal_count is missing, tv_personal_menu is never searched and the
        // error names tv_personal_count.
        missingId:
        {
            id = R.id.iv_personal_menu;
            ImageView ivPersonalMenu = rootView.findViewById(id);
            if (ivPersonalMenu == null) {
                break missingId;
            }

            id = R.id.tv_personal_count;
            TextView tvPersonalCount = rootView.findViewById(id);
            if (tvPersonalCount == null) {
                break missingId;
            }

            id = R.id.tv_personal_menu;
            TextView tvPersonalMenu = rootView.findViewById(id);
            if (tvPersonalMenu == null) {
                break missingId;
            }

            // The view handed to bind must be a LinearLayout; otherwise this cast throws a
            // ClassCastException.
            return new ItemPersonalMenuBinding((LinearLayout) rootView, ivPersonalMenu, tvPersonalCount,
                    tvPersonalMenu);
        }
        // The resource name, not the int id, goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
