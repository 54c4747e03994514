/*
 * Asks the user to confirm account cancellation in a dialog. On confirm it clears the "user"
 * preferences, posts event codes over EventBus and finishes the activity. The negative button only
 * dismisses the dialog.
 */
package fs.songs.guess.ui.activity;

import android.app.AlertDialog;
import android.view.View;

import com.umeng.umzid.pro.BaseActivity;
import com.umeng.umzid.pro.MessageEvent;

import fs.songs.guess.utils.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;

class CancelAccountClickListener extends BaseActivity.ViewClickListener {
    final UserInfoActivity activity;
    CancelAccountClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("账号注销后将清空相关账号数据，请谨慎操作。是否继续？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // When the activity was opened with isOpen false, code 1012 is posted after
                    // 1005. Otherwise only 1005 is posted. Preferences are cleared before either
                    // post, so subscribers see the emptied store.
                    if (!activity.isOpen) {
                        PreferenceHelper.getInstance("user").clear();
                        EventBus.getDefault().post(new MessageEvent<>(1005));
                        EventBus.getDefault().post(new MessageEvent<>(1012));
                    } else {
                        PreferenceHelper.getInstance("user").clear();
                        EventBus.getDefault().post(new MessageEvent<>(1005));
                    }
                    activity.finish();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create().show();
    }
}
