/*
 * Opens the money-detail page ending in account/0 for a nonzero user id; an id of 0 starts
 * checkAuthAndVerify instead.
 */
package com.umeng.umzid.pro;

import android.content.Intent;
import android.view.View;

import fs.songs.guess.ui.activity.WebViewActivity;
import fs.songs.guess.utils.AppUtils;

class MoneyDetailClickListener extends BaseFragment.ClickListener {

    private final TransferFragment fragment;

    MoneyDetailClickListener(TransferFragment host) {
        // Makes the fragment the enclosing instance of the inner ClickListener.
        host.super();
        fragment = host;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.getUserId() != 0) {
            fragment.startActivity(new Intent(fragment.getContext(), WebViewActivity.class).putExtra("webViewUrl", "https://h5.example/".concat("account/0")));
        } else {
            fragment.checkAuthAndVerify();
        }
    }
}
