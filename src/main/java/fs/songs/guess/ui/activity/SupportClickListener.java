/*
 * Opens a hosted support page in WebViewActivity when the help row is tapped. The address goes in
 * the "webViewUrl" extra, which WebViewActivity.initView reads.
 */
package fs.songs.guess.ui.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class SupportClickListener extends BaseActivity.ViewClickListener {
    final UserInfoActivity activity;
    SupportClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("webViewUrl", "https://support.qq.com/products/YOUR_PRODUCT_ID?"));
    }
}
