/*
 * Binds the activity_search layout, a RelativeLayout root holding ten required children: a
 * CleanEditText, two TagFlowLayouts, two ImageViews, three LinearLayouts, a RecyclerView and the
 * TextView tvCancel. Both inflate overloads end in bind, which resolves the ten ids in order and
 * builds the binding only if every one is present. Otherwise bind throws a NullPointerException
 * naming the first id it did not find.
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

import com.app.baseProduct.view.flowlayout.TagFlowLayout;
import com.app.baseProduct.widget.CleanEditText;
import com.peldevia.riches.store.R;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed to CleanEditText from com.app.baseProduct.widget rather than EditText, so the view
     * under edt_search must be that class or a subclass, or the lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final CleanEditText edtSearch;

    @NonNull
    public final TagFlowLayout flowSearchHistory;

    @NonNull
    public final TagFlowLayout flowSearchHot;

    @NonNull
    public final ImageView ivHistoryDel;

    @NonNull
    public final ImageView ivHomeSearch;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llHot;

    @NonNull
    public final LinearLayout llSearchTop;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final TextView tvCancel;

    /**
     * Private, so bind is the only creator. The parameter order must match both the assignments
     * and the positional call in bind.
     */
    private ActivitySearchBinding(@NonNull RelativeLayout rootView,
            @NonNull CleanEditText edtSearch, @NonNull TagFlowLayout flowSearchHistory,
            @NonNull TagFlowLayout flowSearchHot, @NonNull ImageView ivHistoryDel,
            @NonNull ImageView ivHomeSearch, @NonNull LinearLayout llHistory,
            @NonNull LinearLayout llHot, @NonNull LinearLayout llSearchTop,
            @NonNull RecyclerView rvSearch, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.flowSearchHistory = flowSearchHistory;
        this.flowSearchHot = flowSearchHot;
        this.ivHistoryDel = ivHistoryDel;
        this.ivHomeSearch = ivHomeSearch;
        this.llHistory = llHistory;
        this.llHot = llHot;
        this.llSearchTop = llSearchTop;
        this.rvSearch = rvSearch;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false produce a detached tree, and the root's layout_ attributes are not
        // resolved into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; addView below does it only for a true
        // attachToParent, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its id before searching and leaves the block on null, so a missing
        // edt_search is reported before anything else, and a missing tv_cancel only after the nine
        // earlier lookups succeed.
        missingId: {
            id = R.id.edt_search;
            CleanEditText edtSearch = rootView.findViewById(id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.flow_search_history;
            TagFlowLayout flowSearchHistory = rootView.findViewById(id);
            if (flowSearchHistory == null) {
                break missingId;
            }

            id = R.id.flow_search_hot;
            TagFlowLayout flowSearchHot = rootView.findViewById(id);
            if (flowSearchHot == null) {
                break missingId;
            }

            id = R.id.iv_history_del;
            ImageView ivHistoryDel = rootView.findViewById(id);
            if (ivHistoryDel == null) {
                break missingId;
            }

            id = R.id.iv_home_search;
            ImageView ivHomeSearch = rootView.findViewById(id);
            if (ivHomeSearch == null) {
                break missingId;
            }

            id = R.id.ll_history;
            LinearLayout llHistory = rootView.findViewById(id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.ll_hot;
            LinearLayout llHot = rootView.findViewById(id);
            if (llHot == null) {
                break missingId;
            }

            id = R.id.ll_search_top;
            LinearLayout llSearchTop = rootView.findViewById(id);
            if (llSearchTop == null) {
                break missingId;
            }

            id = R.id.rv_search;
            RecyclerView rvSearch = rootView.findViewById(id);
            if (rvSearch == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast requires the root to be a
            // RelativeLayout.
            return new ActivitySearchBinding((RelativeLayout) rootView, edtSearch, flowSearchHistory,
                    flowSearchHot, ivHistoryDel, ivHomeSearch, llHistory, llHot, llSearchTop,
                    rvSearch, tvCancel);
        }
        // Converts the id left in id into package:type/entry form, so for example a missing ll_hot
        // produces a message ending in :id/ll_hot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
