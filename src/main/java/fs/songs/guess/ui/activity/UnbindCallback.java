package fs.songs.guess.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.umeng.umzid.pro.ApiObserver;

import fs.songs.guess.bean.BaseBean;

/**
 * Network callback for the unbind request; onSuccess handles a parsed response and onFailure handles a
 * failure.
 * The loading dialog is dismissed on both paths.
 */
class UnbindCallback extends ApiObserver<BaseBean> {

    final WebViewActivity activity;

    UnbindCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean response) {
        // Only code 0 counts as success. Any other code closes nothing and shows no message; it
        // only hides the loading dialog.
        if (response.getCode() == 0) {
            activity.showToast("解绑成功");
            Intent intent = new Intent();
            // RESULT_OK with an empty intent tells the caller the unbind succeeded, then the page
            // closes.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
        if (activity.loadingHud.isShowing()) {
            activity.loadingHud.dismiss();
        }
    }

    @Override
    public void onFailure(Throwable throwable, String error) {
        activity.showToast("解绑失败：" + error);
        if (activity.loadingHud.isShowing()) {
            activity.loadingHud.dismiss();
        }
    }
}
