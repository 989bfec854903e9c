/*
 * Gives typed access to the fourteen views in the pop_product_buy layout. Besides three
 * ImageViews, a RatingBar and seven TextViews, these include a LinesEditView, a
 * SkuSelectScrollView and a plain View. inflate creates the LinearLayout root and sends it to
 * bind, which walks the IDs in field order with one nested check per view. Only when all fourteen
 * lookups return non-null is the constructor called, so a binding never holds a null field.
 * Otherwise the first missing ID is reported by resource name in a NullPointerException.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.view.LinesEditView;
import com.peldevia.riches.store.R;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

public final class PopProductBuyBinding implements ViewBinding {
    public final ImageView ivPopProductClose;
    public final ImageView ivProduct;
    public final ImageView ivVip;
    public final LinesEditView levRemark;
    public final RatingBar rbPopProduct;
    public final SkuSelectScrollView scrollSkuList;
    public final TextView tvDescribe;
    public final TextView tvMaxNum;
    public final TextView tvPopBuyNow;
    public final TextView tvPopProductCostPrice;
    public final TextView tvPopProductPrice;
    public final TextView tvProductNumber;
    public final TextView tvUnitName;
    /**
     * Typed as plain View, so whatever widget carries view_sku in the layout is accepted without a
     * cast failure.
     */
    public final View viewSku;
    /**
     * Returned by getRoot as a LinearLayout, the concrete type bind casts the inflated root to.
     */
    private final LinearLayout rootView;

    /**
     * Private so the only way to obtain an instance is through bind, which guarantees every
     * argument is non-null.
     */
    private PopProductBuyBinding(LinearLayout rootView, ImageView ivPopProductClose, ImageView ivProduct, ImageView ivVip, LinesEditView levRemark, RatingBar rbPopProduct, SkuSelectScrollView scrollSkuList, TextView tvDescribe, TextView tvMaxNum, TextView tvPopBuyNow, TextView tvPopProductCostPrice, TextView tvPopProductPrice, TextView tvProductNumber, TextView tvUnitName, View viewSku) {
        this.rootView = rootView;
        this.ivPopProductClose = ivPopProductClose;
        this.ivProduct = ivProduct;
        this.ivVip = ivVip;
        this.levRemark = levRemark;
        this.rbPopProduct = rbPopProduct;
        this.scrollSkuList = scrollSkuList;
        this.tvDescribe = tvDescribe;
        this.tvMaxNum = tvMaxNum;
        this.tvPopBuyNow = tvPopBuyNow;
        this.tvPopProductCostPrice = tvPopProductCostPrice;
        this.tvPopProductPrice = tvPopProductPrice;
        this.tvProductNumber = tvProductNumber;
        this.tvUnitName = tvUnitName;
        this.viewSku = viewSku;
    }

    public static PopProductBuyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean isAttach) {
        // attachToRoot is false so the inflater returns the LinearLayout itself; the parent, when
        // given, still supplies layout params for it.
        View view = inflater.inflate(R.layout.pop_product_buy, viewGroup, false);
        if (isAttach) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    public static PopProductBuyBinding bind(View rootView) {
        // With fourteen nested checks, id always names the last ID tried. For instance, if
        // everything through scroll_sku_list is found but tv_describe is not, the exception names
        // tv_describe.
        int id = R.id.iv_pop_product_close;
        ImageView ivPopProductClose = rootView.findViewById(id);
        if (ivPopProductClose != null) {
            id = R.id.iv_product;
            ImageView ivProduct = rootView.findViewById(id);
            if (ivProduct != null) {
                id = R.id.iv_vip;
                ImageView ivVip = rootView.findViewById(id);
                if (ivVip != null) {
                    id = R.id.lev_remark;
                    // LinesEditView comes from another package. The assignment casts the found
                    // view to it, so a different widget under lev_remark throws ClassCastException
                    // rather than reaching the missing-ID message.
                    LinesEditView levRemark = rootView.findViewById(id);
                    if (levRemark != null) {
                        id = R.id.rb_pop_product;
                        RatingBar rbPopProduct = rootView.findViewById(id);
                        if (rbPopProduct != null) {
                            id = R.id.scroll_sku_list;
                            // The same cast rule applies to the SkuSelectScrollView: the view
                            // under scroll_sku_list must be that class or a subclass.
                            SkuSelectScrollView scrollSkuList = rootView.findViewById(id);
                            if (scrollSkuList != null) {
                                id = R.id.tv_describe;
                                TextView tvDescribe = rootView.findViewById(id);
                                if (tvDescribe != null) {
                                    id = R.id.tv_max_num;
                                    TextView tvMaxNum = rootView.findViewById(id);
                                    if (tvMaxNum != null) {
                                        id = R.id.tv_pop_buy_now;
                                        TextView tvPopBuyNow = rootView.findViewById(id);
                                        if (tvPopBuyNow != null) {
                                            id = R.id.tv_pop_product_cost_price;
                                            TextView tvPopProductCostPrice = rootView.findViewById(id);
                                            if (tvPopProductCostPrice != null) {
                                                id = R.id.tv_pop_product_price;
                                                TextView tvPopProductPrice = rootView.findViewById(id);
                                                if (tvPopProductPrice != null) {
                                                    id = R.id.tv_product_number;
                                                    TextView tvProductNumber = rootView.findViewById(id);
                                                    if (tvProductNumber != null) {
                                                        id = R.id.tv_unit_name;
                                                        TextView tvUnitName = rootView.findViewById(id);
                                                        if (tvUnitName != null) {
                                                            id = R.id.view_sku;
                                                            View viewSku = rootView.findViewById(id);
                                                            if (viewSku != null) {
                                                                // All fourteen references are non-null here. The
                                                                // root cast to LinearLayout is the last check and
                                                                // throws ClassCastException for any other root type.
                                                                return new PopProductBuyBinding((LinearLayout)rootView, ivPopProductClose, ivProduct, ivVip, levRemark, rbPopProduct, scrollSkuList, tvDescribe, tvMaxNum, tvPopBuyNow, tvPopProductCostPrice, tvPopProductPrice, tvProductNumber, tvUnitName, viewSku);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reachable when a lookup above returned null; the exception text carries the full
        // resource name of the ID held in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PopProductBuyBinding inflate(LayoutInflater inflater) {
        // Convenience overload for callers with no parent; the root is neither attached nor given
        // parent-derived layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
