/*
 * Routes a click on the bound view to TelephoneActivity.onBackPressed.
 */
package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class BackClickListener extends BaseActivity.ViewClickListener {
    final TelephoneActivity activity;

    BackClickListener(TelephoneActivity activity) {
        // ViewClickListener is an inner class of BaseActivity, so this call makes the given
        // activity its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        activity.onBackPressed();
    }
}
