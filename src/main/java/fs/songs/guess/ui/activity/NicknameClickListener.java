/*
 * Opens UpdateNameActivity when the nickname row is tapped. Like the other row listeners, it binds
 * to its UserInfoActivity through the qualified super call.
 */
package fs.songs.guess.ui.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class NicknameClickListener extends BaseActivity.ViewClickListener {
    final UserInfoActivity activity;
    NicknameClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        activity.startActivity(new Intent(activity, UpdateNameActivity.class));
    }
}
