/*
 * Closes the transfer screen through onBackPressed when the confirm button is clicked.
 */
package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class TransferRequestBottomBackListener extends BaseActivity.ViewClickListener {
    final TransferRequestActivity activity;

    TransferRequestBottomBackListener(TransferRequestActivity activity) {
        // The activity is the enclosing instance the inner superclass needs.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        activity.onBackPressed();
    }
}
