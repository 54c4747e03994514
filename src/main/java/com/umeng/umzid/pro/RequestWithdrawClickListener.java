/*
 * Handles the withdraw click in steps. A user id of 0 starts checkAuthAndVerify. With userInfo
 * loaded, a blank WeChat open id sends the user to UserInfoActivity; otherwise requestWithdraw
 * runs only when the selected code is "1".
 */
package com.umeng.umzid.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import fs.songs.guess.ui.activity.UserInfoActivity;
import fs.songs.guess.utils.AppUtils;

class RequestWithdrawClickListener extends BaseFragment.ClickListener {

    private final TransferFragment fragment;

    RequestWithdrawClickListener(TransferFragment host) {
        host.super();
        fragment = host;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.getUserId() != 0) {
            // Until loadUserInfo succeeds, userInfo is null and the click does nothing.
            if (fragment.userInfo != null) {
                if (AppUtils.isBlank(fragment.userInfo.getData().getWechatOpenId())) {
                    fragment.showToast("请绑定微信");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userinfo", fragment.userInfo);
                    fragment.startActivity(new Intent(fragment.getContext(), UserInfoActivity.class).putExtras(bundle));
                } else {
                    // code is set by loadTransferList, so that load must have run before this
                    // equals call.
                    if (fragment.code.equals("1")) {
                        fragment.requestWithdraw();
                    } else {
                        fragment.showToast("未获得提现机会");
                    }
                }

            }
        } else {
            fragment.checkAuthAndVerify();
        }
    }
}
