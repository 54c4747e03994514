/*
 * Lets the user change their nickname. A text watcher enables the submit button only while the
 * field holds text. The submit listener shows a spinner and calls updateNickName, which posts the
 * name as JSON to the user-info endpoint. A response with code 0 shows a toast and closes the
 * screen. Any other code, or a failure, leaves the screen open, and every response path dismisses
 * the spinner.
 */
package fs.songs.guess.ui.activity;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.umzid.pro.ApiObserver;
import com.google.gson.Gson;
import okhttp3.RequestBody;
import com.umeng.umzid.pro.ApiClient;
import com.umeng.umzid.pro.RxSchedulers;
import com.umeng.umzid.pro.BaseActivity;
import com.umeng.umzid.pro.ActivityUpdateNameBinding;
import com.umeng.umzid.pro.StatusBarUtil;
import okhttp3.MediaType;
import com.umeng.umzid.pro.MessageEvent;

import fs.songs.guess.R;
import fs.songs.guess.bean.BaseBean;
import fs.songs.guess.utils.AppUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateNameActivity extends BaseActivity {

    /**
     * Package-private so the submit listener can read the name field; it is set in initView.
     */
    ActivityUpdateNameBinding binding;

    /**
     * Shown by the submit listener before each request and dismissed in both response callbacks.
     */
    KProgressHUD progressHud;

    @Override
    protected void initListener() {
        binding.backView.setOnClickListener(new UpdateNameBackListener(this));
        binding.nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length counts whitespace, so a field holding two spaces (length 2) still enables
                // submit.
                if (s.length() > 0) {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.submitButton.setOnClickListener(new UpdateNameSubmitListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_name;
    }

    @Override
    protected void initView() {
        // binding and progressHud are both created here, and initListener and the submit path use
        // them, so this must run first.
        binding = (ActivityUpdateNameBinding) dataBinding;
        StatusBarUtil.lightMode(this);
        progressHud = KProgressHUD.create(this);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(50, 50);

        SpannableString hintString = new SpannableString("请输入新的用户昵称");
        // The second argument true makes 14 a dip size. The span covers the whole hint string, so
        // only the hint is resized, not the typed text.
        AbsoluteSizeSpan fs14 = new AbsoluteSizeSpan(14, true);
        hintString.setSpan(fs14, 0, hintString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.nameEditText.setHint(hintString);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {

    }

    final void updateNickName(String nickName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickName", nickName);
        // Gson turns the one-entry map into a body like {"nickName":"abc"}.
        String toJson = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), toJson);
        ApiClient.create("https://api.example")
                .updateUserInfo(AppUtils.buildRequestHeaders(), body)
                .compose(RxSchedulers.bind(this))
                .subscribe(new ApiObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean rsp) {
                        // Any nonzero code falls through silently: there is no toast, the screen
                        // stays open, and only the spinner is dismissed.
                        if (rsp.getCode() == 0) {
                            UpdateNameActivity.this.showToast("修改成功");
                            finish();
                        }
                        progressHud.dismiss();
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // Shows the error text the observer supplies, then dismisses the spinner
                        // shown on submit.
                        UpdateNameActivity.this.showToast(message);
                        progressHud.dismiss();
                    }
                });
    }
}
