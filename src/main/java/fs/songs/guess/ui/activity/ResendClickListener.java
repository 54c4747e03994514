/*
 * Click handler for the resend button that asks TelephoneLoginActivity for a new SMS code.
 */
package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class ResendClickListener extends BaseActivity.ViewClickListener {
    final TelephoneLoginActivity activity;

    ResendClickListener(TelephoneLoginActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        // Only resend once the countdown has finished
        if (activity.binding.resendButton.getText().toString().equals("重新发送")) {
            // The label reads 重新发送 only after the timer's onFinish or a failed send; while
            // counting down it shows seconds, so taps are ignored.
            activity.sendSmsCode();
        }
    }
}
