package fs.songs.guess.ui.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.umzid.pro.gg0;

class UserAgreementClickListener extends gg0.a {
    final UserInfoActivity activity;
    UserAgreementClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("webViewUrl",
                "http://docs.example/quanmincaige-userterms.html");
        activity.startActivity(intent);
    }
}
