package fs.songs.guess.ui.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.umzid.pro.gg0;

class ServiceChatClickListener extends gg0.a {
    final UserInfoActivity activity;
    ServiceChatClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.startActivity(new Intent(activity, WebViewActivity.class)
                .putExtra("webViewUrl", "https://chat.meiqia.cn/widget/standalone.html?eid=YOUR_MEIQIA_EID"));
    }
}
