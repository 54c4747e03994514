package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.gg0;

class TransferRequestBackListener extends gg0.a {
    final TransferRequestActivity activity;

    TransferRequestBackListener(TransferRequestActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onBackPressed();
    }
}
