package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.gg0;

class BackClickListener extends gg0.a {
    final UserInfoActivity activity;
    BackClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onBackPressed();
    }
}
