package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.gg0;

class UpdateNameSubmitListener extends gg0.a {
    final UpdateNameActivity activity;

    UpdateNameSubmitListener(UpdateNameActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        if (activity.binding.x.getText().toString().length() > 0) {
            activity.progressHud.c();
            activity.updateNickName(activity.binding.x.getText().toString());
        }
    }
}
