/*
 * Wraps the item_transaction layout so callers reach its root LinearLayout and seven child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind finds every child by resource ID and calls the private
 * constructor only once all of them are found. A missing child stops binding with a
 * NullPointerException naming the absent resource, so the layout and this class must keep the same
 * IDs and view types.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTransactionPayType;

  @NonNull
  public final LinearLayout llItemTransaction;

  /**
   * bind only locates this nested list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvItemTransaction;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPrice;

  private ItemTransactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivTransactionPayType, @NonNull LinearLayout llItemTransaction,
      @NonNull RecyclerView rvItemTransaction, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPayDate, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTransactionPayType = ivTransactionPayType;
    this.llItemTransaction = llItemTransaction;
    this.rvItemTransaction = rvItemTransaction;
    this.tvOrderNum = tvOrderNum;
    this.tvPayDate = tvPayDate;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent supply layout params while
    // attachToParent alone decides attachment. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // findViewById returns a generic type, so a view with this ID but of a different class fails
      // with ClassCastException at this assignment rather than returning null.
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_transaction_pay_type;
      ImageView ivTransactionPayType = rootView.findViewById(id);
      if (ivTransactionPayType == null) {
        break missingId;
      }

      id = R.id.ll_item_transaction;
      LinearLayout llItemTransaction = rootView.findViewById(id);
      if (llItemTransaction == null) {
        break missingId;
      }

      id = R.id.rv_item_transaction;
      RecyclerView rvItemTransaction = rootView.findViewById(id);
      if (rvItemTransaction == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = rootView.findViewById(id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemTransactionBinding((LinearLayout) rootView, ivArrow, ivTransactionPayType,
          llItemTransaction, rvItemTransaction, tvOrderNum, tvPayDate, tvPrice);
    }
    // id still holds the last ID tried. If every view except tv_price is present, six lookups pass
    // and the message names tv_price's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
