/*
 * Sends the back arrow's tap to the activity's onBackPressed, so the on-screen arrow and the
 * system back key take the same path.
 */
package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class UserInfoBackClickListener extends BaseActivity.ViewClickListener {
    final UserInfoActivity activity;
    UserInfoBackClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        activity.onBackPressed();
    }
}
