/*
 * Handles the lucky-draw click. With a nonzero user id and remaining times above zero, it shows
 * luckyDrawDialog and passes it transferBean; otherwise it shows a toast, or starts
 * checkAuthAndVerify when the id is 0.
 */
package com.umeng.umzid.pro;

import android.view.View;

import fs.songs.guess.utils.AppUtils;

class LuckyDrawClickListener extends BaseFragment.ClickListener {

    private final TransferFragment fragment;

    LuckyDrawClickListener(TransferFragment host) {
        host.super();
        fragment = host;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.getUserId() != 0) {
            // Requires loadTransferList to have set transferBean first.
            if (fragment.transferBean.getData().getRemainingTimes() > 0) {
                fragment.luckyDrawDialog.show();
                fragment.luckyDrawDialog.pushLuckyDraw(fragment.transferBean);
            } else {
                fragment.showToast("未获得提现机会，快去猜歌吧");
            }
        } else {
            fragment.checkAuthAndVerify();
        }

    }
}
