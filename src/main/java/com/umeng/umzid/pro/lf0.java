package com.umeng.umzid.pro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fs.songs.guess.R;

/**
 * Views of R.layout.activity_user_info.
 */
public final class lf0 {
    public final ImageView w;
    public final TextView x;
    public final TextView y;
    public final TextView z;
    public final TextView A;
    public final ImageView B;
    public final TextView C;
    public final View D;
    public final TextView E;
    public final TextView F;
    public final TextView G;
    public final TextView H;

    public lf0(View root) {
        w = root.findViewById(R.id.info_back);
        x = root.findViewById(R.id.info_bindwx);
        y = root.findViewById(R.id.info_call);
        z = root.findViewById(R.id.info_cancel);
        A = root.findViewById(R.id.info_exit);
        B = root.findViewById(R.id.info_head);
        C = root.findViewById(R.id.info_help);
        D = root.findViewById(R.id.info_icon);
        E = root.findViewById(R.id.info_phone);
        F = root.findViewById(R.id.info_privacy);
        G = root.findViewById(R.id.info_updateName);
        H = root.findViewById(R.id.info_user);
    }
}
