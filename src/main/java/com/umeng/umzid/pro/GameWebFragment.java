/*
 * Shows the game's web page in a WebView with a JavaScript bridge and answers its native requests.
 * initView sets up the binding, the loading spinner, the WebView settings and clients, then loads
 * one of two game URLs. initData creates the TTAdNative used for reward videos, and initListener
 * registers the handlers the page calls by name. showRewardVideo tries a TTAdNative reward video
 * with up to three load attempts, then falls back to an ExpressRewardVideoAD, and replies "true"
 * to the page once a reward is granted. Event-bus messages handled on the main thread refresh the
 * page, or store and send back the count kept in musicNum.
 */
package com.umeng.umzid.pro;

import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;

import fs.songs.guess.R;
import fs.songs.guess.ui.activity.MainActivity;
import fs.songs.guess.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameWebFragment extends BaseFragment {

    /**
     * This is null until initView casts dataBinding, so the handlers and onEvent rely on initView
     * having run.
     */
    private GameWebBinding webBridge;
    private KProgressHUD loadingHud;
    /**
     * Written by event 1014 and read by event 1015. It stays 0 until the first 1014 arrives.
     */
    private int musicNum;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_web;
    }

    /**
     * The listener reaches the ad through the rewardVideoAd field, so that field must still hold
     * this ad when onAdLoaded fires.
     */
    private void loadQqRewardVideo(String data, CallBackFunction callback) {
        this.rewardVideoAd = new ExpressRewardVideoAD(this.getContext(), "YOUR_GDT_POS_ID", new ExpressRewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                GameWebFragment.this.loadingHud.dismiss();
                // The spinner is dismissed first, then the ad is shown as soon as it loads.
                GameWebFragment.this.rewardVideoAd.showAD(null);
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The page is answered only here. A close or an error leaves its callback
                // unanswered.
                callback.onCallBack("true");
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onError(AdError adError) {
                // On a load error the user gets a toast and the spinner is dismissed, and no
                // fallback is tried.
                Log.e("onError", "onError: " + adError.getErrorMsg());
                GameWebFragment.this.showToast("视频资源加载出错，请稍后重试。");
                GameWebFragment.this.loadingHud.dismiss();
            }
        });
        // The user id and the page's data string go along as server-side verification options for
        // the reward.
        this.rewardVideoAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(String.valueOf(AppUtils.getUserId())).setCustomData(data).build());
        this.rewardVideoAd.loadAD();
    }

    // Retries up to three times, then falls back to the GDT reward video
    private void loadTouTiaoRewardVideo(String data, CallBackFunction callback) {
        // Trace: failures at counts 0, 1 and 2 make three attempts. The third failure raises the
        // count to 3, so the recursive call skips this branch, resets the count and loads the
        // fallback ad.
        if (this.videoAdRetryCount < 3) {
            this.ttAdNative.loadRewardVideoAd(new AdSlot.Builder().setCodeId("YOUR_PANGLE_CODE_ID").setSupportDeepLink(true).setUserID(String.valueOf(AppUtils.getUserId())).setMediaExtra(data).setOrientation(1).build(), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Each failure counts up and then calls this method again with the same data
                    // and callback.
                    GameWebFragment.this.videoAdRetryCount++;
                    GameWebFragment.this.loadTouTiaoRewardVideo(data, callback);
                }

                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Resetting on a successful load gives the next request a full three attempts.
                    GameWebFragment.this.videoAdRetryCount = 0;
                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            if (GameWebFragment.this.loadingHud.isShowing()) {
                                GameWebFragment.this.loadingHud.dismiss();
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onAdClose() {
                        }

                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onVideoError() {
                            GameWebFragment.this.showToast("视频播放失败");
                            if (GameWebFragment.this.loadingHud.isShowing()) {
                                GameWebFragment.this.loadingHud.dismiss();
                            }
                        }

                        @Override
                        public void onRewardVerify(boolean verified, int amount, String rewardName, int errorCode, String errorMsg) {
                            // Only a verified reward answers the page. An unverified one is
                            // ignored.
                            if (verified) {
                                callback.onCallBack("true");
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                        }
                    });
                    // The ad is shown in the host activity right after it loads.
                    ad.showRewardVideoAd(GameWebFragment.this.getActivity());
                }
            });
            return;
        }
        this.videoAdRetryCount = 0;
        loadQqRewardVideo(data, callback);
    }

    /**
     * Counts consecutive failed loads across calls, not per request.
     */
    private int videoAdRetryCount;
    private ExpressRewardVideoAD rewardVideoAd;
    private TTAdNative ttAdNative;

    @Override
    public void initListener(View view) {
        // Builds the page's auth data as JSON: the user token, an encoded token and the timestamp
        // it was made from, the user id, a fixed app version of 5 and the package name.
        webBridge.webView.registerHandler("getDeviceInfo", (data, callback) -> {
            Map<String, Object> params = new HashMap<>();
            long currentTimeMillis = System.currentTimeMillis();
            params.put("Authorization", AppUtils.getUserToken());
            params.put("Token", AppUtils.encodeToken(currentTimeMillis));
            params.put("timestamp", currentTimeMillis);
            params.put("userId", AppUtils.getUserId());
            params.put("appVersion", 5);
            params.put("assistant", "fs.songs.guess");
            callback.onCallBack(new Gson().toJson(params));
        });
        webBridge.webView.registerHandler("showRewardVideo", (data, callback) -> {
            // When getUserId returns 0, nothing is shown and the callback is never answered.
            if (AppUtils.getUserId() != 0) {
                loadingHud.show();
                loadTouTiaoRewardVideo(data, callback);
            }
        });
        // Posts event code 1012 for another subscriber to handle.
        webBridge.webView.registerHandler("watchFiction", (data, callback) -> EventBus.getDefault().post(new MessageEvent<>(1012)));
        // These remaining handlers only show a toast naming the feature.
        webBridge.webView.registerHandler("showBUSplashAdView", (data, callback) -> showToast("穿山甲开屏广告"));
        webBridge.webView.registerHandler("goVideoTask", (data, callback) -> showToast("快审任务"));
        webBridge.webView.registerHandler("goInvite", (data, callback) -> showToast("邀请好友"));
        webBridge.webView.registerHandler("showGDTRewardAdView", (data, callback) -> showToast("优量汇激励视频"));
    }

    @Override
    public void initData(View view) {
        this.ttAdNative = TTAdSdk.getAdManager().createAdNative(this.getContext());
    }

    @Override
    public void initView(View view) {
        // dataBinding must be a GameWebBinding, or this cast throws.
        this.webBridge = (GameWebBinding) dataBinding;
        KProgressHUD hud = KProgressHUD.create(getContext());
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setSize(50, 50);
        this.loadingHud = hud;
        WebSettings settings = this.webBridge.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        // An HTTPS page is never allowed to load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        this.webBridge.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.webBridge.webView.setWebViewClient(new BridgeWebViewClient(this.webBridge.webView) {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }
        });
        // The DefaultHandler handles messages the page sends without a handler name.
        this.webBridge.webView.setDefaultHandler(new DefaultHandler());
        this.webBridge.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                // Alerts are confirmed without showing a dialog. Returning true tells the WebView
                // the alert was handled.
                jsResult.confirm();
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Returning true consumes console messages, so they are not logged.
                return true;
            }
        });
        // The fragment must be hosted in MainActivity, or this cast throws. The flag picks the
        // root page or the "rush" path.
        if (((MainActivity) this.getContext()).isOpenFromIntent()) {
            this.webBridge.webView.loadUrl("https://game.example/");
        } else {
            this.webBridge.webView.loadUrl("https://game.example/" + "rush");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Codes other than 1004, 1014 and 1015 are ignored.
        switch (event.getCode()) {
            case 1004:
                this.webBridge.webView.callHandler("refresh", "刷新", value -> {
                    Log.e("Tag", "调用成功");
                });
                return;
            case 1014:
                // event.getData() must be an Integer. A null value throws on unboxing, and any
                // other type throws ClassCastException.
                this.musicNum = (int) event.getData();
                return;
            case 1015:
                // Sends the stored count to the page as a string, without a response callback.
                this.webBridge.webView.callHandler("getMusicNum", String.valueOf(this.musicNum), null);
                return;
        }
    }
}
