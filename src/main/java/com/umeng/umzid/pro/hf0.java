package com.umeng.umzid.pro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fs.songs.guess.R;

/**
 * Views of R.layout.activity_transfer_request.
 */
public final class hf0 {
    public final ImageView w;
    public final ImageView x;
    public final TextView y;
    public final TextView z;
    public final TextView A;

    public hf0(View root) {
        w = root.findViewById(R.id.request_back);
        x = root.findViewById(R.id.request_img);
        y = root.findViewById(R.id.request_know);
        z = root.findViewById(R.id.request_text1);
        A = root.findViewById(R.id.request_text2);
    }
}
