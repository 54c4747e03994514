/*
 * A full-screen dialog hosts a BridgeWebView page and exchanges data with it through JS bridge
 * handlers. The constructor inflates the layout, configures the WebView, loads the page named by
 * the path argument and then sizes the window. The page can request auth headers, close the dialog
 * after posting an event, or report a captcha result. A successful result opens
 * TelephoneLoginActivity with the phone set through setPhone. pushLuckyDraw sends draw counts back
 * into the page.
 */
package fs.songs.guess.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.umeng.umzid.pro.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import fs.songs.guess.R;
import fs.songs.guess.bean.TransferBean;
import fs.songs.guess.ui.activity.TelephoneLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class CaptchaDialog extends Dialog {
    private BridgeWebView webView;
    /**
     * Stays null unless setPhone is called before the captcha result arrives; it is passed on as
     * the "phone" extra.
     */
    private String phone;
    private Context context;
    private String pagePath;

    /**
     * Fields are set before initView because initView reads context to inflate the layout and
     * pagePath to build the URL.
     */
    public CaptchaDialog(@NonNull Context context, String path) {
        super(context, R.style.CaptchaDialogTheme);
        this.context = context;
        this.pagePath = path;
        initView();
    }

    private void initView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_captcha, null);
        setContentView(view);
        initWebView(view);
        ajustPopupWindow(view);
    }

    private void ajustPopupWindow(View view) {
        Window window = getWindow();
        // Bottom gravity, MATCH_PARENT in both directions and y = 0 together make the dialog cover
        // the whole window from its bottom edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();//获取属性
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.y = 0;
        window.setAttributes(layoutParams);
    }

    private void initWebView(View view) {
        ProgressBar progressBar = view.findViewById(R.id.progressBar);

        webView = view.findViewById(R.id.webview);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The transparent color plus zero alpha lets the dialog theme show behind the page.
        webView.getBackground().setAlpha(0);

        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置内置的缓存策略
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);//自动打开窗口
        webSettings.setJavaScriptEnabled(true);//打开JavaScript支持
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);

        //设置长按事件
        webView.setOnLongClickListener(view1 -> true);
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }
        });

        // Messages from the page that name no registered handler go to DefaultHandler.
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);//设置进度
                // The bar is hidden once progress reaches 100 and is not shown again for later
                // loads.
                if (newProgress == 100) {//加载完毕
                    progressBar.setVisibility(View.GONE);//隐藏进度条
                }
            }
        });
        // pagePath is appended with no separator added, so it must be relative to the fixed base.
        webView.loadUrl("https://h5.example/".concat(pagePath));
        webView.registerHandler("getDeviceInfo", (s, callBackFunction) -> {
            // Replies with JSON holding Authorization, Token, timestamp and userId; one time value
            // feeds both Token and timestamp, as in buildRequestHeaders.
            HashMap<String, Object> headers = new HashMap<>();
            long time = System.currentTimeMillis();
            headers.put("Authorization", AppUtils.getUserToken());
            headers.put("Token", AppUtils.encodeToken(time));
            headers.put("timestamp", time);
            headers.put("userId", AppUtils.getUserId());
            callBackFunction.onCallBack(new Gson().toJson(headers));
        });
        webView.registerHandler("back", (s, m) -> {
            // Posts MessageEvent 1010 before closing, so the withdraw tab reloads.
            EventBus.getDefault().post(new MessageEvent<>(1010));
            this.dismiss();
        });
        webView.registerHandler("TencentCaptcha", (data, callBackFunction) -> {
            Log.e("TAG", "initView: " + data);
            // Parses the page's JSON into a Map<String, Object> using the type from MapTypeToken.
            Map<String, Object> map = new Gson().fromJson(data, new MapTypeToken(this).getType());
            // An empty ticket or randstr closes the dialog without starting the login screen.
            if (map.get("ticket").equals("") || map.get("randstr").equals("")) {
                this.dismiss();
                return;
            } else {
                Toast.makeText(this.context, "验证成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(context, TelephoneLoginActivity.class);
                // Carries whatever setPhone last stored, or null if it was never called.
                intent.putExtra("phone", phone);
                intent.putExtra("ticket", (String) map.get("ticket"));
                intent.putExtra("randStr", (String) map.get("randstr"));
                context.startActivity(intent);
            }
            this.dismiss();
        });
    }

    public void pushLuckyDraw(TransferBean bean) {
        HashMap<String, Object> remainConfig = new HashMap<>();
        remainConfig.put("awardsNum", bean.getData().getRemainingTimes());
        remainConfig.put("musicNum", bean.getData().getLastNum());
        // Sends JSON with awardsNum and musicNum to the page's luckyDraw handler; the reply is
        // only logged.
        webView.callHandler("luckyDraw", new Gson().toJson(remainConfig), callBackFunction -> Log.e("Tag", "调用成功"));
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
