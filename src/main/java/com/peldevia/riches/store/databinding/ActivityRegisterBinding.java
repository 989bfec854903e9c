/*
 * Holds direct references to the widgets of the activity_register layout so that callers can read
 * and set the form's fields without repeated lookups. A caller either inflates the layout through
 * one of the inflate overloads or passes an already inflated view to bind. Both paths end in bind,
 * which looks up each required child by id and only then calls the private constructor. A missing
 * child aborts with a NullPointerException naming its id, so any binding that exists has all
 * sixteen widget fields set.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, while each child widget is a public final
     * field that callers use directly.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbLogin;

    @NonNull
    public final EditText edtAccount;

    @NonNull
    public final EditText edtAddressDetails;

    @NonNull
    public final EditText edtCorporateName;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText edtPhoneNumber;

    @NonNull
    public final EditText edtPwd;

    @NonNull
    public final ImageView ivLoginClose;

    @NonNull
    public final ImageView ivLoginLogo;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvLoginWay;

    @NonNull
    public final TextView tvProtectionGuide;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvUsageAgreement;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The arguments are positional and many share a type, so adding a view means changing
     * this signature, the assignments and the call in bind together.
     */
    private ActivityRegisterBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CheckBox cbLogin,
            @NonNull EditText edtAccount,
            @NonNull EditText edtAddressDetails,
            @NonNull EditText edtCorporateName,
            @NonNull EditText edtEmail,
            @NonNull EditText edtName,
            @NonNull EditText edtPhoneNumber,
            @NonNull EditText edtPwd,
            @NonNull ImageView ivLoginClose,
            @NonNull ImageView ivLoginLogo,
            @NonNull ScrollView scrollView,
            @NonNull TextView tvAddress,
            @NonNull TextView tvLoginWay,
            @NonNull TextView tvProtectionGuide,
            @NonNull TextView tvRegister,
            @NonNull TextView tvUsageAgreement) {
        this.rootView = rootView;
        this.cbLogin = cbLogin;
        this.edtAccount = edtAccount;
        this.edtAddressDetails = edtAddressDetails;
        this.edtCorporateName = edtCorporateName;
        this.edtEmail = edtEmail;
        this.edtName = edtName;
        this.edtPhoneNumber = edtPhoneNumber;
        this.edtPwd = edtPwd;
        this.ivLoginClose = ivLoginClose;
        this.ivLoginLogo = ivLoginLogo;
        this.scrollView = scrollView;
        this.tvAddress = tvAddress;
        this.tvLoginWay = tvLoginWay;
        this.tvProtectionGuide = tvProtectionGuide;
        this.tvRegister = tvRegister;
        this.tvUsageAgreement = tvUsageAgreement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params for the root, so
        // the root's layout_ attributes from the XML are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to build layout params. Attaching
        // happens below through addView, and only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads finish here, so a view inflated by this class and one inflated
        // elsewhere go through the same checks.
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching and breaks out on null, so the first
        // absent view in this order is the one reported and the later lookups are skipped.
        // findViewById searches rootView and all of its descendants.
        missingId: {
            id = R.id.cb_login;
            // findViewById is generic, so this assignment casts the result; a view of another
            // class under cb_login throws ClassCastException instead of reaching the missing-id
            // path.
            CheckBox cbLogin = rootView.findViewById(id);
            if (cbLogin == null) {
                break missingId;
            }

            id = R.id.edt_account;
            EditText edtAccount = rootView.findViewById(id);
            if (edtAccount == null) {
                break missingId;
            }

            id = R.id.edt_address_details;
            EditText edtAddressDetails = rootView.findViewById(id);
            if (edtAddressDetails == null) {
                break missingId;
            }

            id = R.id.edt_corporate_name;
            EditText edtCorporateName = rootView.findViewById(id);
            if (edtCorporateName == null) {
                break missingId;
            }

            id = R.id.edt_email;
            EditText edtEmail = rootView.findViewById(id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edt_name;
            EditText edtName = rootView.findViewById(id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edt_phone_number;
            EditText edtPhoneNumber = rootView.findViewById(id);
            if (edtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.edt_pwd;
            EditText edtPwd = rootView.findViewById(id);
            if (edtPwd == null) {
                break missingId;
            }

            id = R.id.iv_login_close;
            ImageView ivLoginClose = rootView.findViewById(id);
            if (ivLoginClose == null) {
                break missingId;
            }

            id = R.id.iv_login_logo;
            ImageView ivLoginLogo = rootView.findViewById(id);
            if (ivLoginLogo == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_login_way;
            TextView tvLoginWay = rootView.findViewById(id);
            if (tvLoginWay == null) {
                break missingId;
            }

            id = R.id.tv_protection_guide;
            TextView tvProtectionGuide = rootView.findViewById(id);
            if (tvProtectionGuide == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_usage_agreement;
            TextView tvUsageAgreement = rootView.findViewById(id);
            if (tvUsageAgreement == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException
            // if the layout's root is not a RelativeLayout.
            return new ActivityRegisterBinding((RelativeLayout) rootView, cbLogin, edtAccount,
                    edtAddressDetails, edtCorporateName, edtEmail, edtName, edtPhoneNumber, edtPwd,
                    ivLoginClose, ivLoginLogo, scrollView, tvAddress, tvLoginWay,
                    tvProtectionGuide, tvRegister, tvUsageAgreement);
        }
        // id still holds the id whose lookup failed, and getResourceName turns it into
        // package:type/entry form. For example, if only edt_pwd is absent, the seven earlier
        // lookups succeed and the message ends in :id/edt_pwd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
