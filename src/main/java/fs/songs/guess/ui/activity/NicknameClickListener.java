package fs.songs.guess.ui.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.umzid.pro.gg0;

class NicknameClickListener extends gg0.a {
    final UserInfoActivity activity;
    NicknameClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.startActivity(new Intent(activity, UpdateNameActivity.class));
    }
}
