/*
 * Resolves the account screen's twelve views from the inflated root in one constructor call, so
 * screens reach them as final fields. BaseActivity.bind creates it for
 * R.layout.activity_user_info.
 */
package com.umeng.umzid.pro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fs.songs.guess.R;

/**
 * Views of R.layout.activity_user_info.
 */
public final class ActivityUserInfoBinding {
    public final ImageView backView;
    public final TextView wechatText;
    public final TextView serviceChatText;
    public final TextView cancelAccountText;
    public final TextView logoutText;
    public final ImageView avatarImage;
    public final TextView helpText;
    /**
     * Declared as plain View, so any view class may sit under info_icon. The typed fields need
     * their exact classes, or the constructor throws ClassCastException.
     */
    public final View avatarLayout;
    public final TextView phoneText;
    public final TextView privacyText;
    public final TextView nicknameText;
    public final TextView userAgreementText;

    public ActivityUserInfoBinding(View root) {
        backView = root.findViewById(R.id.info_back);
        wechatText = root.findViewById(R.id.info_bindwx);
        serviceChatText = root.findViewById(R.id.info_call);
        cancelAccountText = root.findViewById(R.id.info_cancel);
        logoutText = root.findViewById(R.id.info_exit);
        avatarImage = root.findViewById(R.id.info_head);
        helpText = root.findViewById(R.id.info_help);
        avatarLayout = root.findViewById(R.id.info_icon);
        phoneText = root.findViewById(R.id.info_phone);
        privacyText = root.findViewById(R.id.info_privacy);
        // nicknameText is read from info_updateName, so its name and id differ; go by the id when
        // editing the layout.
        nicknameText = root.findViewById(R.id.info_updateName);
        userAgreementText = root.findViewById(R.id.info_user);
    }
}
