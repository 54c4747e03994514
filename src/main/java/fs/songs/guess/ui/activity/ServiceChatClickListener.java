/*
 * Opens a hosted customer-chat page in WebViewActivity when the chat row is tapped. The address is
 * passed through the "webViewUrl" extra that WebViewActivity loads in initView.
 */
package fs.songs.guess.ui.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class ServiceChatClickListener extends BaseActivity.ViewClickListener {
    final UserInfoActivity activity;
    ServiceChatClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        activity.startActivity(new Intent(activity, WebViewActivity.class)
                .putExtra("webViewUrl", "https://chat.meiqia.cn/widget/standalone.html?eid=YOUR_MEIQIA_EID"));
    }
}
