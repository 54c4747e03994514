/*
 * Click handler for TelephoneActivity's terms link: starts WebViewActivity with the terms page
 * address in the webViewUrl extra.
 */
package fs.songs.guess.ui.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class TermsClickListener extends BaseActivity.ViewClickListener {
    final TelephoneActivity activity;

    TermsClickListener(TelephoneActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        // Built from the TelephoneActivity context, so the page opens over the phone entry screen.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("webViewUrl", "https://docs.example/terms.html");
        activity.startActivity(intent);
    }
}
