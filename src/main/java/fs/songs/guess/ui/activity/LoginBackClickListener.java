/*
 * Routes a click on the bound view to TelephoneLoginActivity.onBackPressed.
 */
package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class LoginBackClickListener extends BaseActivity.ViewClickListener {
    final TelephoneLoginActivity activity;

    LoginBackClickListener(TelephoneLoginActivity activity) {
        // ViewClickListener is an inner class of BaseActivity, so this call supplies the activity
        // as its enclosing instance.
        activity.super();
        this.activity = activity;
    }


    @Override
    public void onViewClick(View v) {
        activity.onBackPressed();
    }
}
