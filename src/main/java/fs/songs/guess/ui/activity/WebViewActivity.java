/*
 * Hosts a JS-bridge WebView that loads the address from the "webViewUrl" extra and exposes named
 * native handlers to the page. They cover going back, device and token info, the captcha result,
 * real-name submission that starts WeChat authorization, and unbinding. A page file input opens a
 * system image chooser, whose pick returns through onActivityResult with code 1002. Results reach
 * other screens through intent extras or EventBus event 1006.
 */
package fs.songs.guess.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.google.gson.Gson;
import com.umeng.umzid.pro.ApiClient;
import com.umeng.umzid.pro.RxSchedulers;
import com.umeng.umzid.pro.BaseActivity;
import com.umeng.umzid.pro.ActivityWebViewBinding;
import com.umeng.umzid.pro.StatusBarUtil;
import com.umeng.umzid.pro.MessageEvent;

import fs.songs.guess.App;
import fs.songs.guess.R;
import fs.songs.guess.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseActivity {
    private ActivityWebViewBinding binding;
    /**
     * The phone number from the "Tel" extra, passed on to TelephoneLoginActivity after a captcha.
     */
    private String tel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * A spinner built in initView and shown by the "unbind" handler.
     */
    KProgressHUD loadingHud;
    @Override
    protected void initListener() {
        // Each registered name is what page script calls through the bridge. "back" ignores its
        // data and closes the page the same way as the back key.
        binding.webView.registerHandler("back", (data, function) -> onBackPressed());

        // Replies with JSON holding the user token, a token encoded from the current time, that
        // same timestamp and the user id. A single timestamp value feeds both the encoding and the
        // "timestamp" field.
        binding.webView.registerHandler("getDeviceInfo", (data, function) -> {
            Map<String, Object> info = new HashMap<>();
            long timestamp = System.currentTimeMillis();
            info.put("Authorization", AppUtils.getUserToken());
            info.put("Token", AppUtils.encodeToken(timestamp));
            info.put("timestamp", timestamp);
            info.put("userId", AppUtils.getUserId());
            function.onCallBack(new Gson().toJson(info));
        });

        binding.webView.registerHandler("TencentCaptcha", (data, function) -> {
            //当有验证码弹出时调用
            Map<String,Object> datamap = new Gson().fromJson(data, new MapTypeToken(this).getType());
            String ticket = (String) datamap.get("ticket");
            String randStr = (String) datamap.get("randstr");
            boolean result = ticket != null && randStr != null;
            showToast(result ? "验证成功" : "验证失败");
            Intent intent = new Intent(this, TelephoneLoginActivity.class);
            intent.putExtra("phone",tel);
            intent.putExtra("ticket",(String) datamap.get("ticket"));
            intent.putExtra("randStr",(String) datamap.get("randstr"));
            startActivity(intent);
            finish();
        });

        binding.webView.registerHandler("setRealName", (data, function) -> {
            // A blank payload does nothing. Otherwise the real name is posted as event 1006 for
            // UserInfoActivity, a WeChat auth request (scope snsapi_userinfo, state guess_bind) is
            // sent through the application's wxApi, and the page closes.
            if (!AppUtils.isBlank(data)) {
                EventBus.getDefault().post(new MessageEvent<>(1006, data));
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "guess_bind";
                App app = (App) getApplication();
                app.wxApi.sendReq(req);
                finish();
            }
        });

        binding.webView.registerHandler("unbind", (data, function) -> {
           // Shows the spinner, then calls unbind with the standard headers; UnbindCallback, built
           // with this activity, handles the reply.
           loadingHud.show();
            ApiClient.create("https://api.example").unbind(AppUtils.buildRequestHeaders())
                    .compose(RxSchedulers.bind(this))
                    .subscribe(new UnbindCallback(this));
        });
    }

    @Override
    protected void initData() {
        tel = getIntent().getStringExtra("Tel");
    }

    @Override
    protected void initView() {
        binding = (ActivityWebViewBinding) dataBinding;
        StatusBarUtil.translucent(this);
        StatusBarUtil.lightMode(this);
        loadingHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(50, 50);
        String webViewUrl = getIntent().getStringExtra("webViewUrl");
        // JavaScript and DOM storage are enabled for the bridge pages, mixed content is blocked,
        // and windows opened by script are refused.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        // Returning true consumes every long press, so the WebView's default long-press handling
        // never runs.
        binding.webView.setOnLongClickListener(v -> true);
        // The bridge handlers receive calls only through BridgeWebViewClient. This override
        // cancels any load that hits a certificate error instead of proceeding.
        binding.webView.setWebViewClient(new BridgeWebViewClient(binding.webView){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时中止加载
                handler.cancel();
            }
        });
        //添加一个对它所支持的Javascript事件的“空壳”支持
        binding.webView.setDefaultHandler(new DefaultHandler());
        // The progress bar follows load progress and is hidden at 100. Nothing here shows it again
        // for later page loads in the same instance.
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    //进度加载到 100 时隐藏进度条
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
            // Stores the page's callback and opens an image chooser. Returning true tells the
            // WebView the callback will be answered, which onActivityResult does for request 1002.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebViewActivity.this.filePathCallback = filePathCallback;

                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");

                startActivityForResult(
                        Intent.createChooser(i, "Image Chooser"), 1002);
                return true;
            }
        };
        //为WebView指定支持的Client
        binding.webView.setWebChromeClient(wvcc);
        binding.webView.loadUrl(webViewUrl);

    }
    private ValueCallback<Uri[]> filePathCallback;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only one pending callback is kept. Each branch answers it once and then clears it.
        if (requestCode == 1002 && filePathCallback != null) {
            if (RESULT_OK == resultCode && intent != null && intent.getData() != null) {
                Uri result = intent.getData();
                // Only the single Uri from getData is returned to the page.
                filePathCallback.onReceiveValue(new Uri[]{result});
                filePathCallback = null;
            } else {
                // 取消选择时也要回调，否则网页无法再次打开文件选择
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg){

    }

    /*************************关闭webview****************************/
    @Override
    public void onBackPressed() {
        // The back key, the back arrow and the page's "back" handler all end here, and the
        // activity finishes after super's handling.
        super.onBackPressed();
        finish();

    }
}
