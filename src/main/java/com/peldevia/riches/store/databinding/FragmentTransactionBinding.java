/*
 * Gives typed access to the eight required views of the fragment_transaction layout under its
 * LinearLayout root. inflate builds the tree and passes it to bind; bind checks each id in turn
 * and either returns a binding with all fields set or throws naming the first id it could not
 * find.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldevia.riches.store.R;

/**
 * Instances exist only as bind's result, since the constructor is private and each field is final.
 */
public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayoutTransaction;

  @NonNull
  public final RecyclerView rvMessageTransaction;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTransactionPayAmount;

  @NonNull
  public final TextView tvTransactionRefundTotal;

  @NonNull
  public final TextView tvTransactionTotal;

  @NonNull
  public final TextView tvTvEndDate;

  private FragmentTransactionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull SmartRefreshLayout refreshLayoutTransaction,
      @NonNull RecyclerView rvMessageTransaction, @NonNull TextView tvStartDate,
      @NonNull TextView tvTransactionPayAmount, @NonNull TextView tvTransactionRefundTotal,
      @NonNull TextView tvTransactionTotal, @NonNull TextView tvTvEndDate) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.refreshLayoutTransaction = refreshLayoutTransaction;
    this.rvMessageTransaction = rvMessageTransaction;
    this.tvStartDate = tvStartDate;
    this.tvTransactionPayAmount = tvTransactionPayAmount;
    this.tvTransactionRefundTotal = tvTransactionRefundTotal;
    this.tvTransactionTotal = tvTransactionTotal;
    this.tvTvEndDate = tvTvEndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching; the returned root is
    // not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater size the root from the
    // parent's layout params yet still return the root itself; attaching inside inflate would
    // instead return the parent.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order decides which id the error names: with ll_search present but both
      // refresh_layout_transaction and tv_tv_end_date absent, the scan stops at
      // refresh_layout_transaction.
      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout_transaction;
      // Lookup covers rootView and all its descendants; a view with the right id but a type other
      // than the declared one throws ClassCastException on assignment.
      SmartRefreshLayout refreshLayoutTransaction = rootView.findViewById(id);
      if (refreshLayoutTransaction == null) {
        break missingId;
      }

      id = R.id.rv_message_transaction;
      RecyclerView rvMessageTransaction = rootView.findViewById(id);
      if (rvMessageTransaction == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_pay_amount;
      TextView tvTransactionPayAmount = rootView.findViewById(id);
      if (tvTransactionPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_refund_total;
      TextView tvTransactionRefundTotal = rootView.findViewById(id);
      if (tvTransactionRefundTotal == null) {
        break missingId;
      }

      id = R.id.tv_transaction_total;
      TextView tvTransactionTotal = rootView.findViewById(id);
      if (tvTransactionTotal == null) {
        break missingId;
      }

      id = R.id.tv_tv_end_date;
      TextView tvTvEndDate = rootView.findViewById(id);
      if (tvTvEndDate == null) {
        break missingId;
      }

      // Only reached when none of the eight lookups broke out; the cast expects rootView itself to
      // be a LinearLayout.
      return new FragmentTransactionBinding((LinearLayout) rootView, llSearch, refreshLayoutTransaction,
          rvMessageTransaction, tvStartDate, tvTransactionPayAmount, tvTransactionRefundTotal,
          tvTransactionTotal, tvTvEndDate);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.peldevia.riches.store:id/tv_tv_end_date", so the message names the id rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, so no binding with an
    // unset field ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
