/*
 * Collects the code-entry login screen's views from the inflated root in one pass.
 * BaseActivity.bind makes it for R.layout.activity_telephone_login.
 */
package com.umeng.umzid.pro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fs.songs.guess.R;
import fs.songs.guess.utils.VerifyCodeEditText;

/**
 * Views of R.layout.activity_telephone_login.
 */
public final class ActivityTelephoneLoginBinding {
    public final ImageView backView;
    /**
     * Typed as the project's VerifyCodeEditText, so the view under phone_login_codeView must be
     * that class or the constructor throws ClassCastException.
     */
    public final VerifyCodeEditText codeEditText;
    public final TextView resendButton;
    public final TextView tipTextView;
    public final TextView loginButton;

    public ActivityTelephoneLoginBinding(View root) {
        backView = root.findViewById(R.id.phone_login_Back);
        codeEditText = root.findViewById(R.id.phone_login_codeView);
        resendButton = root.findViewById(R.id.phone_login_sendTo);
        tipTextView = root.findViewById(R.id.phone_login_tele);
        loginButton = root.findViewById(R.id.phone_login);
    }
}
