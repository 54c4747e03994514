/*
 * Looks up the main screen's tab bar and pager in an inflated root, once, at construction.
 * BaseActivity.bind builds it for R.layout.activity_main.
 */
package com.umeng.umzid.pro;

import android.view.View;

import com.qmuiteam.qmui.widget.QMUITabSegment;

import fs.songs.guess.R;
import fs.songs.guess.utils.NoScrollViewPager;

/**
 * Views of R.layout.activity_main.
 */
public final class ActivityMainBinding {
    public final QMUITabSegment tabSegment;
    public final NoScrollViewPager viewPager;

    public ActivityMainBinding(View root) {
        tabSegment = root.findViewById(R.id.main_tabLayout);
        viewPager = root.findViewById(R.id.main_viewpager);
    }
}
