/*
 * Holds the name-editing screen's back image, text field and submit text, found once in the
 * inflated root. BaseActivity.bind builds it for R.layout.activity_update_name.
 */
package com.umeng.umzid.pro;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import fs.songs.guess.R;

/**
 * Views of R.layout.activity_update_name.
 */
public final class ActivityUpdateNameBinding {
    public final ImageView backView;
    public final EditText nameEditText;
    public final TextView submitButton;

    public ActivityUpdateNameBinding(View root) {
        backView = root.findViewById(R.id.updatename_back);
        nameEditText = root.findViewById(R.id.updatename_edit);
        submitButton = root.findViewById(R.id.updatename_update);
    }
}
