/*
 * A RecyclerView whose measured height ignores the parent's limit: every onMeasure swaps the
 * height spec for a very large AT_MOST one, so the list grows to fit all its items.
 */
package fs.songs.guess.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The size is shifted right by 2 because a MeasureSpec keeps its mode in the top two bits.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);

    }
}
