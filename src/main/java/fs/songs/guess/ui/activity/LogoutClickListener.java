package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.gg0;
import com.umeng.umzid.pro.xf0;

import fs.songs.guess.utils.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;

class LogoutClickListener extends gg0.a {
    final UserInfoActivity activity;
    LogoutClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        if (!activity.isOpen) {
            PreferenceHelper.getInstance("user").clear();
            EventBus.getDefault().post(new xf0(1005));
            EventBus.getDefault().post(new xf0(1012));
        } else {
            PreferenceHelper.getInstance("user").clear();
            EventBus.getDefault().post(new xf0(1005));
        }
        activity.finish();

    }
}
