/*
 * Login button handler: when the entered code has exactly six characters, it shows the progress
 * HUD and calls TelephoneLoginActivity.verifyLogin; shorter, longer or null codes are ignored.
 */
package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class VerifyClickListener extends BaseActivity.ViewClickListener {
    final TelephoneLoginActivity activity;

    VerifyClickListener(TelephoneLoginActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        try {
            if (activity.verifyCode != null &&
                    activity.verifyCode.length() == 6) {
                activity.progressHud.show();
                activity.verifyLogin();
            }
        } catch (Exception e) {
            activity.verifyLogin();
        }
    }
}
