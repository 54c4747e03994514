/*
 * A ViewPager whose touch handling is decided by a single flag instead of ViewPager's own swipe
 * logic; neither touch method calls the superclass, so pages can change only programmatically.
 */
package fs.songs.guess.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    // 为 true 时拦截并消费触摸事件；触摸事件从不交给父类处理，因此不能滑动换页
    private boolean scrollable = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the default false, touches are never intercepted and pass on to the child pages as
        // usual.
        return scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable;
    }

    /**
     * 设置是否拦截并消费触摸事件
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
