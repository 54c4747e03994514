package com.umeng.umzid.pro;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import fs.songs.guess.R;

/**
 * Views of R.layout.activity_update_name.
 */
public final class jf0 {
    public final ImageView w;
    public final EditText x;
    public final TextView y;

    public jf0(View root) {
        w = root.findViewById(R.id.updatename_back);
        x = root.findViewById(R.id.updatename_edit);
        y = root.findViewById(R.id.updatename_update);
    }
}
