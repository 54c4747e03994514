/*
 * Asks for the camera permission when the avatar row is tapped, then opens a picker for one image
 * with camera capture, square cropping and compression. A denial shows a toast and opens the app's
 * settings screen instead.
 */
package fs.songs.guess.ui.activity;

import android.Manifest;
import android.view.View;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.umeng.umzid.pro.BaseActivity;
import com.umeng.umzid.pro.PermissionRequester;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import fs.songs.guess.utils.AppUtils;
import fs.songs.guess.utils.GlideImageLoader;

class AvatarPickClickListener extends BaseActivity.ViewClickListener {
    final UserInfoActivity activity;
    AvatarPickClickListener(UserInfoActivity activity) {
        // ViewClickListener is an inner class of BaseActivity, so this qualified super call makes
        // the given activity the listener's enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        // The granted flag on the emitted result picks the branch: the picker or the settings
        // screen.
        new PermissionRequester(activity).requestAll(new String[]{Manifest.permission.CAMERA})
                .subscribe(result -> {
                    if (result.granted) {
                        PictureSelectionModel pictureSelector = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage());
                        pictureSelector
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .selectionMode(PictureConfig.SINGLE)
                                .imageSpanCount(4)
                                .isPreviewImage(true)
                                .isCamera(true)
                                .isEnableCrop(true)
                                .imageEngine(GlideImageLoader.getInstance())
                                .withAspectRatio(1, 1)
                                .isCompress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        activity.showToast("获取权限失败");
                        activity.startActivity(AppUtils.createAppSettingsIntent(activity));
                    }
                });
    }
}
