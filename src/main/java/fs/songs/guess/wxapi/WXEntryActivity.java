/*
 * Invisible activity that the WeChat SDK opens with its result. It hands the intent to the app's
 * shared API object, which calls back onReq or onResp, and then closes at once.
 */
package fs.songs.guess.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.umzid.pro.MessageEvent;

import fs.songs.guess.App;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers the auth request here; its code goes to the user info screen as 1007.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on App.onCreate having created wxApi, which Android runs before any activity
        // starts.
        App.instance.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful auth answers are forwarded; cancelled or denied ones and other response
        // types are dropped.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MessageEvent<>(1007, ((SendAuth.Resp) resp).code));
        }
    }
}
