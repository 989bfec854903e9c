/*
 * Wraps one inflated payment-option row: a CheckBox, an ImageView, a RelativeLayout and two
 * TextViews, tvBalance and tvPayName, under a LinearLayout root. inflate builds the tree from
 * item_pay_credit and passes its root to bind, which finds each of the five children by id in
 * order. The first absent one stops the search and throws a NullPointerException naming its id;
 * otherwise the private constructor stores all five.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ItemPayCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so the view with this id must be a CheckBox or subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox cbFictitiousPay;

  @NonNull
  public final ImageView ivFictitiousPay;

  @NonNull
  public final RelativeLayout rlFictitiousPay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPayName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private ItemPayCreditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFictitiousPay,
      @NonNull ImageView ivFictitiousPay, @NonNull RelativeLayout rlFictitiousPay,
      @NonNull TextView tvBalance, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.cbFictitiousPay = cbFictitiousPay;
    this.ivFictitiousPay = ivFictitiousPay;
    this.rlFictitiousPay = rlFictitiousPay;
    this.tvBalance = tvBalance;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the row is not attached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row's own root; attaching follows separately when
    // asked.
    View root = inflater.inflate(R.layout.item_pay_credit, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCreditBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that is
    // missing.
    int id;
    missingId: {
      id = R.id.cb_fictitious_pay;
      CheckBox cbFictitiousPay = rootView.findViewById(id);
      if (cbFictitiousPay == null) {
        break missingId;
      }

      id = R.id.iv_fictitious_pay;
      ImageView ivFictitiousPay = rootView.findViewById(id);
      if (ivFictitiousPay == null) {
        break missingId;
      }

      id = R.id.rl_fictitious_pay;
      RelativeLayout rlFictitiousPay = rootView.findViewById(id);
      if (rlFictitiousPay == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemPayCreditBinding((LinearLayout) rootView, cbFictitiousPay, ivFictitiousPay,
          rlFictitiousPay, tvBalance, tvPayName);
    }
    // Reached only by a break; getResourceName converts the int id into its package:type/name
    // form, so a missing tvBalance gives a message ending in id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
