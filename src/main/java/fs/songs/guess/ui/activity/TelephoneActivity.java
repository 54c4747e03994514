/*
 * Phone number entry screen. The next button is enabled only for 11-character input, and pressing
 * it (through SubmitClickListener) opens the CaptchaDialog built in initView with that number. The
 * terms links open WebViewActivity. The screen closes when a 1001 event arrives, which
 * TelephoneLoginActivity posts after a successful login; on back it posts 1012, sending
 * MainActivity to its first tab, unless it was launched with isOpen.
 */
package fs.songs.guess.ui.activity;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;

import com.umeng.umzid.pro.ActivityTelephoneBinding;
import com.umeng.umzid.pro.BaseActivity;
import com.umeng.umzid.pro.MessageEvent;
import com.umeng.umzid.pro.StatusBarUtil;

import fs.songs.guess.R;
import fs.songs.guess.utils.CaptchaDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TelephoneActivity extends BaseActivity {
    /**
     * Package-private, like captchaDialog, so the click listeners in this package can read the
     * views and the dialog.
     */
    ActivityTelephoneBinding binding;
    CaptchaDialog captchaDialog;
    private boolean isOpen;

    @Override
    protected void initListener() {
        binding.backView.setOnClickListener(new BackClickListener(this));
        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start,
                                      int before, int count) {
                // Only an 11-digit number enables the next button
                boolean enabled = false;
                // The check is on length alone: e.g. 10 characters keep the button disabled with
                // white30 text, and 11 enable it.
                if (charSequence.toString().length() == 11) {
                    binding.nextButton.setTextColor(getResources().getColor(R.color.white));
                    enabled = true;
                } else {
                    binding.nextButton.setTextColor(getResources().getColor(R.color.white30));
                }
                binding.nextButton.setEnabled(enabled);
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.termsTextView.setOnClickListener(new TermsClickListener(this));
        binding.userTermsTextView.setOnClickListener(new UserTermsClickListener(this));
        binding.nextButton.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_telephone;
    }

    @Override
    protected void initView() {
        binding = (ActivityTelephoneBinding) dataBinding;
        StatusBarUtil.translucent(this);
        StatusBarUtil.lightMode(this);

        isOpen = getIntent().getBooleanExtra("isOpen", false);

        SpannableString spannableString = new SpannableString("请输入手机号");
        // 15 with dip true sets a 15 dp size, applied only to the hint, so typed text keeps the
        // field's own size.
        AbsoluteSizeSpan spSize = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(spSize, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.phoneEditText.setHint(spannableString);

        // One dialog is reused; SubmitClickListener sets the current phone number on it before
        // each show.
        captchaDialog = new CaptchaDialog(TelephoneActivity.this, "tcaptcha");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOpen) {
            EventBus.getDefault().post(new MessageEvent<>(1012));
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        if (message.getCode() == 1001) {
            finish();
        }
    }
}
