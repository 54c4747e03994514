/*
 * Next-button handler for TelephoneActivity: with the agreement box checked, it passes the typed
 * phone number to the captcha dialog and shows it; otherwise it only shows a toast asking the user
 * to accept the terms.
 */
package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class SubmitClickListener extends BaseActivity.ViewClickListener {
    final TelephoneActivity activity;

    SubmitClickListener(TelephoneActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        if (activity.binding.agreementCheckBox.isChecked()) {
            activity.captchaDialog.setPhone(activity.binding.phoneEditText.getText().toString());
            activity.captchaDialog.show();
        } else {
            activity.showToast("请勾选同意用户协议和隐私条款");
        }
    }
}
