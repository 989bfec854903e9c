/*
 * Gives typed access to the seventeen child views of the activity_login layout under a
 * RelativeLayout root. The inflate overloads create the tree and hand its root to bind. bind
 * resolves each field by id and either builds an immutable binding from all of them or throws,
 * naming the first id that is absent. After that, callers work only with the public final fields
 * and getRoot.
 */
package com.peldevia.riches.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.riches.store.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The layout root, exposed as RelativeLayout through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnPro;

    @NonNull
    public final CheckBox cbLogin;

    @NonNull
    public final EditText edtAccount;

    @NonNull
    public final EditText edtSmsCode;

    @NonNull
    public final ImageView ivLoginClose;

    @NonNull
    public final ImageView ivLoginLogo;

    @NonNull
    public final ImageView ivLoginPwdState;

    @NonNull
    public final ImageView ivPhoneNumberType;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final TextView tvChangeLoginWay;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginForgetPwd;

    @NonNull
    public final TextView tvPhoneNumberType;

    @NonNull
    public final TextView tvProtectionGuide;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvUsageAgreement;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPro,
            @NonNull CheckBox cbLogin, @NonNull EditText edtAccount, @NonNull EditText edtSmsCode,
            @NonNull ImageView ivLoginClose, @NonNull ImageView ivLoginLogo,
            @NonNull ImageView ivLoginPwdState, @NonNull ImageView ivPhoneNumberType,
            @NonNull ImageView ivWechat, @NonNull TextView tvChangeLoginWay,
            @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
            @NonNull TextView tvLoginForgetPwd, @NonNull TextView tvPhoneNumberType,
            @NonNull TextView tvProtectionGuide, @NonNull TextView tvRegister,
            @NonNull TextView tvUsageAgreement) {
        this.rootView = rootView;
        this.btnPro = btnPro;
        this.cbLogin = cbLogin;
        this.edtAccount = edtAccount;
        this.edtSmsCode = edtSmsCode;
        this.ivLoginClose = ivLoginClose;
        this.ivLoginLogo = ivLoginLogo;
        this.ivLoginPwdState = ivLoginPwdState;
        this.ivPhoneNumberType = ivPhoneNumberType;
        this.ivWechat = ivWechat;
        this.tvChangeLoginWay = tvChangeLoginWay;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvLoginForgetPwd = tvLoginForgetPwd;
        this.tvPhoneNumberType = tvPhoneNumberType;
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
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching and returning the parent, so bind always gets
        // the layout's root. A non-null parent is needed only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the fields and end at the first null. With several views
     * missing, only the earliest in this order is reported.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Every break lands after this block with id still set to the failed lookup. If edtSmsCode
        // is missing, id is R.id.edtSmsCode when the exception is built.
        missingId: {
            id = R.id.btnPro;
            Button btnPro = rootView.findViewById(R.id.btnPro);
            if (btnPro == null) {
                break missingId;
            }

            id = R.id.cbLogin;
            CheckBox cbLogin = rootView.findViewById(R.id.cbLogin);
            if (cbLogin == null) {
                break missingId;
            }

            id = R.id.edtAccount;
            EditText edtAccount = rootView.findViewById(R.id.edtAccount);
            if (edtAccount == null) {
                break missingId;
            }

            id = R.id.edtSmsCode;
            EditText edtSmsCode = rootView.findViewById(R.id.edtSmsCode);
            if (edtSmsCode == null) {
                break missingId;
            }

            id = R.id.ivLoginClose;
            ImageView ivLoginClose = rootView.findViewById(R.id.ivLoginClose);
            if (ivLoginClose == null) {
                break missingId;
            }

            // The layout ids here mix camelCase and snake_case, as in iv_login_logo. The Java
            // field names are camelCase either way, so a rename must change the R.id reference,
            // not the field.
            id = R.id.iv_login_logo;
            ImageView ivLoginLogo = rootView.findViewById(R.id.iv_login_logo);
            if (ivLoginLogo == null) {
                break missingId;
            }

            id = R.id.ivLoginPwdState;
            ImageView ivLoginPwdState = rootView.findViewById(R.id.ivLoginPwdState);
            if (ivLoginPwdState == null) {
                break missingId;
            }

            id = R.id.ivPhoneNumberType;
            ImageView ivPhoneNumberType = rootView.findViewById(R.id.ivPhoneNumberType);
            if (ivPhoneNumberType == null) {
                break missingId;
            }

            id = R.id.ivWechat;
            ImageView ivWechat = rootView.findViewById(R.id.ivWechat);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.tv_change_login_way;
            TextView tvChangeLoginWay = rootView.findViewById(R.id.tv_change_login_way);
            if (tvChangeLoginWay == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = rootView.findViewById(R.id.tvGetCode);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = rootView.findViewById(R.id.tvLogin);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvLoginForgetPwd;
            TextView tvLoginForgetPwd = rootView.findViewById(R.id.tvLoginForgetPwd);
            if (tvLoginForgetPwd == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumberType;
            TextView tvPhoneNumberType = rootView.findViewById(R.id.tvPhoneNumberType);
            if (tvPhoneNumberType == null) {
                break missingId;
            }

            id = R.id.tvProtectionGuide;
            TextView tvProtectionGuide = rootView.findViewById(R.id.tvProtectionGuide);
            if (tvProtectionGuide == null) {
                break missingId;
            }

            id = R.id.tvRegister;
            TextView tvRegister = rootView.findViewById(R.id.tvRegister);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tvUsageAgreement;
            TextView tvUsageAgreement = rootView.findViewById(R.id.tvUsageAgreement);
            if (tvUsageAgreement == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all seventeen views were found.
            return new ActivityLoginBinding((RelativeLayout) rootView, btnPro, cbLogin, edtAccount,
                    edtSmsCode, ivLoginClose, ivLoginLogo, ivLoginPwdState, ivPhoneNumberType,
                    ivWechat, tvChangeLoginWay, tvGetCode, tvLogin, tvLoginForgetPwd,
                    tvPhoneNumberType, tvProtectionGuide, tvRegister, tvUsageAgreement);
        }
        // getResourceName yields the full package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
