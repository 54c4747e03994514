/*
 * Opens the account-records page ending in account/1 in WebViewActivity on click, without the
 * user-id check the other TransferFragment listeners make.
 */
package com.umeng.umzid.pro;

import android.content.Intent;
import android.view.View;

import fs.songs.guess.ui.activity.WebViewActivity;

class AccountRecordsClickListener extends BaseFragment.ClickListener {

    private final TransferFragment fragment;

    AccountRecordsClickListener(TransferFragment host) {
        // Makes the fragment the enclosing instance of the inner ClickListener.
        host.super();
        fragment = host;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getContext(), WebViewActivity.class).putExtra("webViewUrl", "https://h5.example/".concat("account/1")));
    }
}
