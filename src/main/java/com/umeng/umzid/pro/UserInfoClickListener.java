/*
 * Opens UserInfoActivity with the loaded user info under "userinfo" when the user id is nonzero;
 * an id of 0 starts checkAuthAndVerify instead.
 */
package com.umeng.umzid.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import fs.songs.guess.ui.activity.UserInfoActivity;
import fs.songs.guess.utils.AppUtils;

class UserInfoClickListener extends BaseFragment.ClickListener {

    private final TransferFragment fragment;

    UserInfoClickListener(TransferFragment host) {
        host.super();
        fragment = host;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.getUserId() != 0) {
            // Clicks before loadUserInfo succeeds are ignored, since there is no user info to pass
            // yet.
            if (fragment.userInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("userinfo", fragment.userInfo);
                fragment.startActivity(new Intent(fragment.getContext(), UserInfoActivity.class).putExtras(bundle));
            }
        } else {
            fragment.checkAuthAndVerify();
        }

    }
}
