/*
 * Click handler for TelephoneActivity's user terms link: starts WebViewActivity with the user
 * terms page address in the webViewUrl extra, opening over the phone entry screen.
 */
package fs.songs.guess.ui.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class UserTermsClickListener extends BaseActivity.ViewClickListener {
    final TelephoneActivity activity;

    UserTermsClickListener(TelephoneActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("webViewUrl", "https://docs.example/user-terms.html");
        activity.startActivity(intent);
    }
}
