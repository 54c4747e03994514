/*
 * Gathers the transfer request screen's views from the inflated root, once, at construction.
 * BaseActivity.bind creates it for R.layout.activity_transfer_request.
 */
package com.umeng.umzid.pro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fs.songs.guess.R;

/**
 * Views of R.layout.activity_transfer_request.
 */
public final class ActivityTransferRequestBinding {
    public final ImageView backView;
    public final ImageView requestImage;
    public final TextView knowButton;
    public final TextView titleText;
    public final TextView tipText;

    /**
     * Lookups run against root only, so the views must be inside the layout passed in. Any id not
     * found leaves its field null.
     */
    public ActivityTransferRequestBinding(View root) {
        backView = root.findViewById(R.id.request_back);
        requestImage = root.findViewById(R.id.request_img);
        knowButton = root.findViewById(R.id.request_know);
        titleText = root.findViewById(R.id.request_text1);
        tipText = root.findViewById(R.id.request_text2);
    }
}
