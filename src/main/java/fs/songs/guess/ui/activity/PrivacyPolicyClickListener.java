/*
 * Opens WebViewActivity on a fixed policy page when tapped. The address travels in the
 * "webViewUrl" extra, which WebViewActivity.initView reads and loads once.
 */
package fs.songs.guess.ui.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class PrivacyPolicyClickListener extends BaseActivity.ViewClickListener {
    final UserInfoActivity activity;
    PrivacyPolicyClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("webViewUrl",
                "https://docs.example/quanmincaige-terms.html");
        activity.startActivity(intent);
    }
}
