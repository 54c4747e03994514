package fs.songs.guess.ui.activity;

import android.Manifest;
import android.view.View;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.umeng.umzid.pro.gg0;
import com.umeng.umzid.pro.ji0;
import com.umeng.umzid.pro.ld0;
import com.umeng.umzid.pro.md0;
import com.umeng.umzid.pro.ww;

import fs.songs.guess.utils.AppUtils;
import fs.songs.guess.utils.GlideImageLoader;

class AvatarPickClickListener extends gg0.a {
    final UserInfoActivity activity;
    AvatarPickClickListener(UserInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        new md0(activity).b(new String[]{Manifest.permission.CAMERA})
                .a((ji0<ld0>) ld -> {
                    if (ld.b) {
                        PictureSelectionModel pictureSelector = PictureSelector.create(activity).a(ww.c());
                        pictureSelector
                                .c(1)
                                .d(1)
                                .e(2)
                                .b(4)
                                .c(true)
                                .b(true)
                                .a(true)
                                .a(GlideImageLoader.getInstance())
                                .a(1, 1)
                                .d(true)
                                .e(2)
                                .a(188);
                    } else {
                        activity.b("获取权限失败");
                        AppUtils.createAppSettingsIntent(activity);
                    }
                });
    }
}
