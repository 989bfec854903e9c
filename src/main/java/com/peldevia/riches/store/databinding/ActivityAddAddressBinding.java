/*
 * Typed view holder for the activity_add_address layout. Under a LinearLayout root it exposes nine
 * child views: three EditTexts, two ImageViews, a LinearLayout and a RelativeLayout container, a
 * SwitchButton from the com.suke.widget library, and a TextView. Callers inflate or bind once and
 * then reach the views through the public final fields instead of repeated findViewById calls. The
 * fields cannot change after construction.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.peldevia.riches.store.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivAddressBook;

  @NonNull
  public final ImageView ivNowLocation;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvAddressLocation;

  /**
   * The constructor is private, so instances come only from bind, which passes every reference
   * only after checking that it is non-null.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtMobileNumber, @NonNull EditText edtName, @NonNull EditText etAddress,
      @NonNull ImageView ivAddressBook, @NonNull ImageView ivNowLocation,
      @NonNull LinearLayout llMobileNumber, @NonNull RelativeLayout rlLocation,
      @NonNull SwitchButton switchButton, @NonNull TextView tvAddressLocation) {
    this.rootView = rootView;
    this.edtMobileNumber = edtMobileNumber;
    this.edtName = edtName;
    this.etAddress = etAddress;
    this.ivAddressBook = ivAddressBook;
    this.ivNowLocation = ivNowLocation;
    this.llMobileNumber = llMobileNumber;
    this.rlLocation = rlLocation;
    this.switchButton = switchButton;
    this.tvAddressLocation = tvAddressLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root the parent's layout
    // params while still returning the root itself. The optional addView then attaches it. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.edt_mobile_number;
      // findViewById searches the whole subtree under rootView, so these views can be nested at
      // any depth, not only as direct children.
      EditText edtMobileNumber = rootView.findViewById(R.id.edt_mobile_number);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(R.id.edt_name);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.iv_address_book;
      ImageView ivAddressBook = rootView.findViewById(R.id.iv_address_book);
      if (ivAddressBook == null) {
        break missingId;
      }

      id = R.id.iv_now_location;
      ImageView ivNowLocation = rootView.findViewById(R.id.iv_now_location);
      if (ivNowLocation == null) {
        break missingId;
      }

      id = R.id.ll_mobile_number;
      LinearLayout llMobileNumber = rootView.findViewById(R.id.ll_mobile_number);
      if (llMobileNumber == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = rootView.findViewById(R.id.rl_location);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // The target type comes from the assignment. If the view with id switch_button is some other
      // class, the implicit cast throws ClassCastException rather than reaching the missing-id
      // path.
      SwitchButton switchButton = rootView.findViewById(R.id.switch_button);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_address_location;
      TextView tvAddressLocation = rootView.findViewById(R.id.tv_address_location);
      if (tvAddressLocation == null) {
        break missingId;
      }

      // All nine references are known to be non-null at this point, which is what backs the
      // NonNull annotations on the fields.
      return new ActivityAddAddressBinding((LinearLayout) rootView, edtMobileNumber, edtName,
          etAddress, ivAddressBook, ivNowLocation, llMobileNumber, rlLocation, switchButton,
          tvAddressLocation);
    }
    // For example, a layout lacking tv_address_location passes the first eight checks, then breaks
    // with id set to R.id.tv_address_location, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
