/*
 * Closes the transfer screen through onBackPressed when the back arrow is clicked.
 */
package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class TransferRequestBackListener extends BaseActivity.ViewClickListener {
    final TransferRequestActivity activity;

    TransferRequestBackListener(TransferRequestActivity activity) {
        // Supplies the activity as the enclosing instance that the inner ViewClickListener class
        // needs.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        activity.onBackPressed();
    }
}
