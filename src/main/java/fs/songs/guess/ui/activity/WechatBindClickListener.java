/*
 * Starts WeChat binding when tapped. Without WeChat installed only a toast shows. With it, an
 * account whose open id is blank gets the web bind page, and a bound account gets the bind-success
 * page under request code 400.
 */
package fs.songs.guess.ui.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

import fs.songs.guess.utils.AppUtils;

class WechatBindClickListener extends BaseActivity.ViewClickListener {
    final UserInfoActivity activity;
    WechatBindClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        if (AppUtils.isWeChatInstalled(activity)) {
            if (AppUtils.isBlank(activity.userInfo.getData().getWechatOpenId())) {
                activity.startActivity(
                        new Intent(activity, WebViewActivity.class)
                                .putExtra("webViewUrl", "https://h5.example/" + "wxBind"));
            } else {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("webViewUrl", "https://h5.example/" + "bindSucceed");
                // UserInfoActivity.onActivityResult handles request 400. A RESULT_OK return
                // empties the stored open id and resets the row text.
                activity.startActivityForResult(intent, 400);
            }
        } else {
            activity.showToast("请安装微信");
        }
    }
}
