/*
 * Finds the phone-number screen's views in the inflated root once, so callers read fields instead
 * of repeating lookups. BaseActivity.bind creates it for R.layout.activity_telephone.
 */
package com.umeng.umzid.pro;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import fs.songs.guess.R;

/**
 * Views of R.layout.activity_telephone.
 */
public final class ActivityTelephoneBinding {
    public final ImageView backView;
    public final EditText phoneEditText;
    public final TextView nextButton;
    public final TextView termsTextView;
    public final TextView userTermsTextView;
    public final CheckBox agreementCheckBox;

    /**
     * Each assignment casts findViewById's result to the field's type. A view of another class
     * under that id throws ClassCastException here, and a missing id leaves the field null.
     */
    public ActivityTelephoneBinding(View root) {
        backView = root.findViewById(R.id.tele_back);
        phoneEditText = root.findViewById(R.id.tele_edit);
        nextButton = root.findViewById(R.id.tele_getYzm);
        termsTextView = root.findViewById(R.id.tele_text);
        userTermsTextView = root.findViewById(R.id.tele_text1);
        agreementCheckBox = root.findViewById(R.id.tele_checkBox);
    }
}
