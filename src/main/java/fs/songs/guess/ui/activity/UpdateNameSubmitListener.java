/*
 * On submit, sends the nickname field's text to updateNickName after showing the spinner.
 */
package fs.songs.guess.ui.activity;

import android.view.View;

import com.umeng.umzid.pro.BaseActivity;

class UpdateNameSubmitListener extends BaseActivity.ViewClickListener {
    final UpdateNameActivity activity;

    UpdateNameSubmitListener(UpdateNameActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        // Skips empty text, so the spinner is never shown without a request that will dismiss it.
        if (activity.binding.nameEditText.getText().toString().length() > 0) {
            activity.progressHud.show();
            activity.updateNickName(activity.binding.nameEditText.getText().toString());
        }
    }
}
