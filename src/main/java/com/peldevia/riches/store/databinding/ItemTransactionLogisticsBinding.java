/*
 * Binds the item_transaction_logistics layout, with a LinearLayout root, to one ImageView and six
 * TextView fields so callers fill them without searching the tree. The inflate overloads create
 * the views and hand the root to bind. bind resolves all seven IDs in a fixed order and builds the
 * binding through the private constructor only after every lookup succeeds. The first absent ID
 * ends binding with a NullPointerException carrying that resource's name, so the field set here
 * must match the layout's IDs.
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

public final class ItemTransactionLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is final, set once in the constructor, and never null, because bind only
   * constructs after all seven lookups succeed.
   */
  @NonNull
  public final ImageView ivTransactionLogistics;

  @NonNull
  public final TextView tvTransactionLogisticsBrand;

  @NonNull
  public final TextView tvTransactionLogisticsDate;

  @NonNull
  public final TextView tvTransactionLogisticsDec;

  @NonNull
  public final TextView tvTransactionLogisticsNum;

  @NonNull
  public final TextView tvTransactionLogisticsSpu;

  @NonNull
  public final TextView tvTransactionLogisticsStatus;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all the
   * lookups.
   */
  private ItemTransactionLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTransactionLogistics, @NonNull TextView tvTransactionLogisticsBrand,
      @NonNull TextView tvTransactionLogisticsDate, @NonNull TextView tvTransactionLogisticsDec,
      @NonNull TextView tvTransactionLogisticsNum, @NonNull TextView tvTransactionLogisticsSpu,
      @NonNull TextView tvTransactionLogisticsStatus) {
    this.rootView = rootView;
    this.ivTransactionLogistics = ivTransactionLogistics;
    this.tvTransactionLogisticsBrand = tvTransactionLogisticsBrand;
    this.tvTransactionLogisticsDate = tvTransactionLogisticsDate;
    this.tvTransactionLogisticsDec = tvTransactionLogisticsDec;
    this.tvTransactionLogisticsNum = tvTransactionLogisticsNum;
    this.tvTransactionLogisticsSpu = tvTransactionLogisticsSpu;
    this.tvTransactionLogisticsStatus = tvTransactionLogisticsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded as false and honoured by the addView call below instead. A null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_transaction_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionLogisticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      // This ordering decides which ID is reported when several are missing: an absent
      // iv_transaction_logistics is reported before any TextView is checked.
      id = R.id.iv_transaction_logistics;
      // Because findViewById is generic, a view with this ID of another class throws
      // ClassCastException here instead of reaching the null check.
      ImageView ivTransactionLogistics = rootView.findViewById(id);
      if (ivTransactionLogistics == null) {
        break missingId;
      }

      id = R.id.tv_transaction_logistics_brand;
      TextView tvTransactionLogisticsBrand = rootView.findViewById(id);
      if (tvTransactionLogisticsBrand == null) {
        break missingId;
      }

      id = R.id.tv_transaction_logistics_date;
      TextView tvTransactionLogisticsDate = rootView.findViewById(id);
      if (tvTransactionLogisticsDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_logistics_dec;
      TextView tvTransactionLogisticsDec = rootView.findViewById(id);
      if (tvTransactionLogisticsDec == null) {
        break missingId;
      }

      id = R.id.tv_transaction_logistics_num;
      TextView tvTransactionLogisticsNum = rootView.findViewById(id);
      if (tvTransactionLogisticsNum == null) {
        break missingId;
      }

      id = R.id.tv_transaction_logistics_spu;
      TextView tvTransactionLogisticsSpu = rootView.findViewById(id);
      if (tvTransactionLogisticsSpu == null) {
        break missingId;
      }

      id = R.id.tv_transaction_logistics_status;
      TextView tvTransactionLogisticsStatus = rootView.findViewById(id);
      if (tvTransactionLogisticsStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; another root type throws
      // ClassCastException.
      return new ItemTransactionLogisticsBinding((LinearLayout) rootView, ivTransactionLogistics,
          tvTransactionLogisticsBrand, tvTransactionLogisticsDate, tvTransactionLogisticsDec,
          tvTransactionLogisticsNum, tvTransactionLogisticsSpu, tvTransactionLogisticsStatus);
    }
    // If only tv_transaction_logistics_status is missing, the six earlier lookups pass, id still
    // holds its value, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
