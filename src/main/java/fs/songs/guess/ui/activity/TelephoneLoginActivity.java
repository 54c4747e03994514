/*
 * Second login step: reads the phone, ticket and randStr extras, sends the SMS code as soon as
 * data loads, and logs in with the code the user enters. A successful send starts a 30-second
 * countdown on the resend button, and ResendClickListener resends only once that label returns to
 * 重新发送. verifyLogin runs on code completion, on a login button press with six characters, or on a
 * 1013 event; on success it saves the user id and token in the "user" preferences, posts 1001,
 * 1010 and 1004, and finishes. Callbacks dismiss progressHud only if showing, since sends start
 * without showing it.
 */
package fs.songs.guess.ui.activity;

import android.os.CountDownTimer;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.umzid.pro.ActivityTelephoneLoginBinding;
import com.umeng.umzid.pro.ApiClient;
import com.umeng.umzid.pro.ApiObserver;
import com.umeng.umzid.pro.BaseActivity;
import com.umeng.umzid.pro.MessageEvent;
import com.umeng.umzid.pro.RxSchedulers;
import com.umeng.umzid.pro.StatusBarUtil;
import com.umeng.umzid.pro.ApiService;

import fs.songs.guess.R;
import fs.songs.guess.bean.BaseBean;
import fs.songs.guess.bean.LoginBean;
import fs.songs.guess.utils.PreferenceHelper;
import fs.songs.guess.utils.VerifyCodeEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TelephoneLoginActivity extends BaseActivity {
    ActivityTelephoneLoginBinding binding;
    private CountDownTimer countDownTimer;
    KProgressHUD progressHud;
    /**
     * ticket and randStr come from the extras and are passed unchanged to sendVerifyCode.
     */
    private String ticket;
    private String randStr;
    /**
     * Empty while the code field is incomplete and the full code once complete; read by
     * VerifyClickListener, which needs exactly 6 characters.
     */
    String verifyCode;
    private String phone;

    private void startCountdown() {
        // 30000 ms with 1000 ms ticks; integer division truncates, so 29400 ms left shows 29s. A
        // new timer is built on every successful send.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.resendButton.setEnabled(false);
                binding.resendButton.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.resendButton.setEnabled(true);
                binding.resendButton.setText("重新发送");
            }
        }.start();
    }

    final void sendSmsCode() {
        ApiClient.create("https://backend.example")
                .sendVerifyCode(phone, 1, ticket, randStr, "guess")
                .compose(RxSchedulers.bind(this))
                .subscribe(new ApiObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Code 0 means sent; other codes show the server message and leave the
                        // button as it was.
                        if (baseBean.getCode() == 0) {
                            showToast("验证码已发送至你的手机");
                            startCountdown();
                        } else {
                            showToast("验证码发送失败：" + baseBean.getMessage());
                        }
                        if (progressHud.isShowing()) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        showToast("验证码发送失败：" + msg);
                        // A network failure restores the label and enables the button, so
                        // ResendClickListener accepts the next tap.
                        binding.resendButton.setEnabled(true);
                        binding.resendButton.setText("重新发送");
                        if (progressHud.isShowing()) {
                            progressHud.dismiss();
                        }
                    }
                });
    }
    final void verifyLogin() {
        ApiService.loginWithCode(this, phone, verifyCode, new ApiService.Callback() {
            @Override
            public void onSuccess(Object data) {
                LoginBean baseBean = (LoginBean) data;
                // Success requires code 0 and non-null data; TelephoneActivity closes on the 1001
                // event, so both login screens go away.
                if (baseBean.getCode() == 0 && baseBean.getData() != null) {
                    PreferenceHelper helper = PreferenceHelper.getInstance("user");
                    helper.put("userID", baseBean.getData().getUserId());
                    helper.put("userToken", baseBean.getData().getAuthorization());
                    EventBus.getDefault().post(new MessageEvent<>(1001));
                    EventBus.getDefault().post(new MessageEvent<>(1010));
                    EventBus.getDefault().post(new MessageEvent<>(1004));
                    if (progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                    finish();
                } else {
                    // Any other response counts as a wrong code and keeps this screen open for
                    // another try.
                    showToast("验证码输入错误");
                    if (progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast("登录失败:" + msg);
                if (progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        binding.backView.setOnClickListener(new LoginBackClickListener(this));
        binding.codeEditText.setInputCompleteListener(new VerifyCodeEditText.OnInputCompleteListener() {
            @Override
            public void onInputIncomplete() {
                // Clearing the code and disabling the button keeps a partial code from reaching
                // verifyLogin through the button.
                verifyCode = "";
                binding.loginButton.setEnabled(false);
                binding.loginButton.setTextColor(getResources().getColor(R.color.white30));
            }

            @Override
            public void onInputComplete(String str) {
                verifyCode = str;
                binding.loginButton.setTextColor(getResources().getColor(R.color.white));
                binding.loginButton.setEnabled(true);
                // A completed code submits at once, without waiting for the login button.
                progressHud.show();
                verifyLogin();
            }
        });

        binding.resendButton.setOnClickListener(new ResendClickListener(this));
        binding.loginButton.setOnClickListener(new VerifyClickListener(this));
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        ticket = getIntent().getStringExtra("ticket");
        randStr = getIntent().getStringExtra("randStr");

        binding.tipTextView.setText("验证码已通过短信发送至 " + phone + " ");
        // Must follow the extras above, since the request sends phone, ticket and randStr.
        sendSmsCode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_telephone_login;
    }

    @Override
    protected void initView() {
        binding = (ActivityTelephoneLoginBinding) dataBinding;
        StatusBarUtil.translucent(this);
        StatusBarUtil.lightMode(this);

        // Every send and login callback dereferences this HUD, so it must exist before the first
        // response arrives.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(50, 50);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating the resend button after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        // 1013 triggers a login with whatever verifyCode currently holds.
        if (message.getCode() == 1013) {
            progressHud.show();
            verifyLogin();
        }
    }
}
