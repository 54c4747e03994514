/*
 * Launch screen that either shows a splash ad or goes straight to MainActivity. Without the
 * Foreground extra, initData refreshes the user token if one is stored or prefetches phone info
 * otherwise, and onStart's permission grant triggers the open-config request; a positive config
 * sets openAd and loads the ad, while any other result jumps to MainActivity. With the Foreground
 * extra it skips the config and loads the ad directly, and every ad ending (error, timeout, null
 * ad, skip, time over) then finishes this screen instead of opening MainActivity. openAd is
 * forwarded to MainActivity as the "open" extra.
 */
package fs.songs.guess.ui.activity;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.umeng.umzid.pro.ActivitySplashBinding;
import com.umeng.umzid.pro.ApiClient;
import com.umeng.umzid.pro.ApiObserver;
import com.umeng.umzid.pro.BaseActivity;
import okhttp3.MediaType;
import com.google.gson.Gson;
import com.umeng.umzid.pro.MessageEvent;
import com.umeng.umzid.pro.PermissionRequester;
import com.umeng.umzid.pro.QuickLoginManager;
import okhttp3.RequestBody;
import com.umeng.umzid.pro.RxSchedulers;
import com.umeng.umzid.pro.StatusBarUtil;
import com.umeng.umzid.pro.ApiService;

import fs.songs.guess.R;
import fs.songs.guess.bean.BaseBean;
import fs.songs.guess.bean.OpenBean;
import fs.songs.guess.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding binding;
    /**
     * Foreground extra, false when absent; when true, every ad outcome finishes this activity
     * instead of opening MainActivity, and the config request is skipped.
     */
    private boolean fromForeground;
    /**
     * Created in initView; loadSplashAd uses it, so initView must have run before any ad load.
     */
    private TTAdNative adNative;
    /**
     * Set only by the config response and false by default, so a failed config request sends false
     * to MainActivity.
     */
    private boolean openAd;

    /**
     * Shows the container, then requests an ad at 1080 by 1920; the 3000 passed last is the load
     * limit in ms, after which onTimeout fires.
     */
    private void loadSplashAd() {
        binding.splashContainer.setVisibility(View.VISIBLE);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {

            @Override
            public void onError(int code, String s) {
                if (fromForeground) {
                    finish();
                } else {
                    jumpToMain();
                }
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // A load that yields no ad takes the same exit path as an error.
                if (ttSplashAd == null) {
                    if (fromForeground) {
                        finish();
                    } else {
                        jumpToMain();
                    }
                    return;
                }
                View view = ttSplashAd.getSplashView();
                // Clearing first keeps a second load from stacking a view on top of the old one.
                binding.splashContainer.removeAllViews();
                binding.splashContainer.addView(view);
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Clicks and impressions need no action; only skip and time-over end the
                    // splash.
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onAdSkip() {
                        if (fromForeground) {
                            finish();
                        } else {
                            jumpToMain();
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        if (fromForeground) {
                            finish();
                        } else {
                            jumpToMain();
                        }
                    }
                });
            }

            @Override
            public void onTimeout() {
                if (fromForeground) {
                    finish();
                } else {
                    jumpToMain();
                }
            }
        }, 3000);

    }

    private void fetchOpenConfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("bundleId", "fs.songs.guess");
        map.put("version", 5);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
        ApiClient.create("http://config.example").checkOpenConfig(AppUtils.buildRequestHeaders(), body)
                .compose(RxSchedulers.bind(this))
                .subscribe(new ApiObserver<OpenBean>() {
                    @Override
                    public void onSuccess(OpenBean openBean) {
                        // The ad is shown only when the response code is 200 and extension is
                        // present; any other response, like a failed request, jumps to
                        // MainActivity with openAd false.
                        if (openBean.getCode() == 200 && openBean.getExtension() != null) {
                            openAd = true;
                            loadSplashAd();
                        } else {
                            openAd = false;
                            jumpToMain();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        jumpToMain();
                    }
                });
    }

    /**
     * Refreshes the stored user token; neither branch navigates, so leaving this screen still
     * depends on the config request that onStart makes after permissions are granted.
     */
    private void fetchUserInfo() {
        ApiService.refreshUserInfo(this, new ApiService.Callback() {
            @Override
            public void onSuccess(Object data) {
                // The callback data is cast without checks: a BaseBean here and a String payload
                // on code 0.
                BaseBean baseBean = (BaseBean) data;
                if (baseBean.getCode() == 0) {
                    //保存userToken;
                    AppUtils.saveUserToken((String) baseBean.getData());
                } else {
                    showToast("更新用户信息失败");
                }
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast("fail:" + msg);
            }
        });
    }

    private void jumpToMain() {
        // Finishing right after the start keeps the splash off the back stack, so back from
        // MainActivity doesn't return here.
        startActivity(new Intent(this, MainActivity.class).putExtra("open", openAd));
        finish();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        if (!fromForeground) {
            // Both a nonzero user id and a token longer than one character count as logged in;
            // otherwise phone info is prefetched for quick login.
            if (AppUtils.getUserId() != 0 && AppUtils.getUserToken().length() > 1) {
                fetchUserInfo();
            } else {
                QuickLoginManager.getInstance().prefetchPhoneInfo((code, message) -> {
                    // 1022 is the only code treated as success, and either result is only logged.
                    if (code == 1022) {
                        logDebug("getPhoneInfo:-----Success");
                    } else {
                        logDebug("getPhoneInfo:-----Failed:" + message);
                    }
                });
            }
        } else {
            // A foreground start loads the ad at once, without the config request.
            loadSplashAd();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        binding = (ActivitySplashBinding) dataBinding;
        StatusBarUtil.translucent(this);
        StatusBarUtil.lightMode(this);

        fromForeground = getIntent().getBooleanExtra("Foreground", false);

        adNative = TTAdSdk.getAdManager().createAdNative(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
    }

    /**
     * Runs on every onStart, so each return to this screen asks again and, on a cold start,
     * refetches the config; a foreground start only shows the splash ad that initData loads.
     * Both permissions must be granted. A denial opens the app's settings screen over this one.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PermissionRequester rxPermissions = new PermissionRequester(this);
        rxPermissions.requestAll("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")
                .subscribe(result -> {
                    if (result.granted) {
                        if (!fromForeground) {
                            fetchOpenConfig();
                        }
                    } else {
                        //未同意
                        startActivity(AppUtils.createAppSettingsIntent(this));
                    }
                });
    }
}
