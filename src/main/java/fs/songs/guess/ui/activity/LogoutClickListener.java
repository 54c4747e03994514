/*
 * Logs out on tap with the same steps as the account-cancel confirm button, but without a dialog.
 * It clears the "user" preferences, posts event 1005, also posts 1012 when isOpen is false, and
 * finishes the activity.
 */
package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.BaseActivity;
import com.umeng.umzid.pro.MessageEvent;

import fs.songs.guess.utils.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;

class LogoutClickListener extends BaseActivity.ViewClickListener {
    final UserInfoActivity activity;
    LogoutClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        if (!activity.isOpen) {
            PreferenceHelper.getInstance("user").clear();
            EventBus.getDefault().post(new MessageEvent<>(1005));
            EventBus.getDefault().post(new MessageEvent<>(1012));
        } else {
            PreferenceHelper.getInstance("user").clear();
            EventBus.getDefault().post(new MessageEvent<>(1005));
        }
        activity.finish();

    }
}
