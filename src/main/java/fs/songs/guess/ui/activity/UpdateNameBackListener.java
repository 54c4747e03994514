package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.gg0;

class UpdateNameBackListener extends gg0.a {
    final UpdateNameActivity activity;

    UpdateNameBackListener(UpdateNameActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onBackPressed();
    }
}
