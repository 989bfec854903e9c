/*
 * Binds the item_recommended_exchange layout to eight typed fields covering images, a rating bar
 * and text views. Callers inflate the layout through either overload, both of which finish in
 * bind, or call bind on an existing view. bind looks up each required child in a fixed order and
 * throws a NullPointerException naming the first missing id, so a returned binding has every field
 * set. The root must be a LinearLayout because bind casts it unchecked.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemRecommendedExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivExchange;

  /**
   * Looked up as a LinearLayout, so the view under ll_exchange_collect must be one or a subclass.
   */
  @NonNull
  public final LinearLayout llExchangeCollect;

  @NonNull
  public final RatingBar ratingBarExchange;

  @NonNull
  public final TextView tvExchangeBrandName;

  @NonNull
  public final TextView tvExchangeNumber;

  @NonNull
  public final TextView tvExchangePrice;

  @NonNull
  public final TextView tvIvExchangeStorage;

  /**
   * Private, so only bind creates instances, after all eight views are found.
   */
  private ItemRecommendedExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivExchange,
      @NonNull LinearLayout llExchangeCollect, @NonNull RatingBar ratingBarExchange,
      @NonNull TextView tvExchangeBrandName, @NonNull TextView tvExchangeNumber,
      @NonNull TextView tvExchangePrice, @NonNull TextView tvIvExchangeStorage) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivExchange = ivExchange;
    this.llExchangeCollect = llExchangeCollect;
    this.ratingBarExchange = ratingBarExchange;
    this.tvExchangeBrandName = tvExchangeBrandName;
    this.tvExchangeNumber = tvExchangeNumber;
    this.tvExchangePrice = tvExchangePrice;
    this.tvIvExchangeStorage = tvIvExchangeStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; keeping attach false makes the inflater return the root,
    // which bind needs instead of parent.
    View root = inflater.inflate(R.layout.item_recommended_exchange, parent, false);
    // The root is added to parent before bind checks it, so a throw from bind leaves it attached;
    // a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_collect;
      // findViewById also matches rootView itself; the generic result is cast on assignment, so an
      // id bound to a non-ImageView throws ClassCastException.
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ll_exchange_collect;
      LinearLayout llExchangeCollect = rootView.findViewById(id);
      if (llExchangeCollect == null) {
        break missingId;
      }

      id = R.id.ratingBar_exchange;
      RatingBar ratingBarExchange = rootView.findViewById(id);
      if (ratingBarExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_brand_name;
      TextView tvExchangeBrandName = rootView.findViewById(id);
      if (tvExchangeBrandName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_number;
      TextView tvExchangeNumber = rootView.findViewById(id);
      if (tvExchangeNumber == null) {
        break missingId;
      }

      id = R.id.tv_exchange_price;
      TextView tvExchangePrice = rootView.findViewById(id);
      if (tvExchangePrice == null) {
        break missingId;
      }

      id = R.id.tv_iv_exchange_storage;
      TextView tvIvExchangeStorage = rootView.findViewById(id);
      if (tvIvExchangeStorage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast fails with ClassCastException
      // if it is not a LinearLayout.
      return new ItemRecommendedExchangeBinding((LinearLayout) rootView, ivCollect, ivExchange,
          llExchangeCollect, ratingBarExchange, tvExchangeBrandName, tvExchangeNumber,
          tvExchangePrice, tvIvExchangeStorage);
    }
    // For example, if the first four views are found but tv_exchange_brand_name is not, id equals
    // R.id.tv_exchange_brand_name, and the message ends in package:id/tv_exchange_brand_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
