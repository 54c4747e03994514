/*
 * Handles the login API answer. A code of 0 with data stores the user id and token in the user
 * preferences and posts three events on the default EventBus. Anything else shows a failure toast.
 */
package com.umeng.umzid.pro;

import fs.songs.guess.bean.LoginBean;
import fs.songs.guess.utils.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The one-key login answer: stores the user as the code login does and tells the screens.
 */
class TokenLoginCallback implements ApiService.Callback {
    private final BaseFragment fragment;

    TokenLoginCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        LoginBean bean = (LoginBean) data;
        // Both checks matter: a success code without data would otherwise fail at getUserId.
        if (bean.getCode() == 0 && bean.getData() != null) {
            PreferenceHelper helper = PreferenceHelper.getInstance("user");
            helper.put("userID", bean.getData().getUserId());
            helper.put("userToken", bean.getData().getAuthorization());
            // The events go out only after both values are stored, so subscribers reading the
            // preferences see the new user.
            EventBus.getDefault().post(new MessageEvent<>(1001));
            EventBus.getDefault().post(new MessageEvent<>(1010));
            EventBus.getDefault().post(new MessageEvent<>(1004));
        } else {
            fragment.showToast("登录失败:" + bean.getMessage());
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        // Same failure text as a rejected login, with the given message appended.
        fragment.showToast("登录失败:" + message);
    }
}
