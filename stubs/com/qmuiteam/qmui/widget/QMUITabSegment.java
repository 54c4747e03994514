// Stand-in for QMUI's QMUITabSegment: a row of icon tabs that selects one and follows a ViewPager.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;
    private ViewPager viewPager;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(Tab tab) {
        tabs.add(tab);
    }

    /** Builds one view per tab; the first tab is selected if none is. */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(tabs.get(i).text);
            view.setOnClickListener(v -> selectTab(index));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (selected < 0 || selected >= tabs.size()) {
            selected = tabs.isEmpty() ? -1 : 0;
        }
        showIcons();
    }

    /**
     * useAdapterTitles is ignored and no tabs are made from the adapter, unlike QMUI, which builds
     * the tabs from the page titles when it is true.
     */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitles) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) {
                    selectTab(position);
                }
            }
        });
        if (selected >= 0 && pager.getCurrentItem() != selected) {
            pager.setCurrentItem(selected, false);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void selectTab(int index) {
        if (index == selected) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        showIcons();
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (old >= 0) {
                l.onTabUnselected(old);
            }
            l.onTabSelected(index);
        }
    }

    private void showIcons() {
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            ((TextView) getChildAt(i)).setCompoundDrawables(null, i == selected ? tab.selectedIcon : tab.normalIcon, null, null);
        }
    }

    public static class Tab {
        final Drawable selectedIcon;
        final Drawable normalIcon;
        final CharSequence text;

        /**
         * Both flags are ignored, so icons are shown as given with no tinting, unlike QMUI, which
         * can recolour them.
         */
        public Tab(Drawable selectedIcon, Drawable normalIcon, CharSequence text, boolean dynamicChangeIconColor, boolean selectedIconIsNormal) {
            this.selectedIcon = selectedIcon;
            this.normalIcon = normalIcon;
            this.text = text;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        /**
         * This stub never calls onDoubleTap; a second tap only reaches onTabReselected, while QMUI
         * reports double taps here.
         */
        void onDoubleTap(int index);
    }
}
