/*
 * Closes the nickname screen through onBackPressed when the back arrow is clicked.
 */
package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class UpdateNameBackListener extends BaseActivity.ViewClickListener {
    final UpdateNameActivity activity;

    UpdateNameBackListener(UpdateNameActivity activity) {
        // Passes the activity as the enclosing instance for the inner superclass.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        activity.onBackPressed();
    }
}
