/*
 * Provides a RecyclerView that, when its `expanded` flag is set, measures itself at the full
 * height of its content instead of the height its parent offers. The flag is only read during
 * measuring.
 */
package dranero.com.mast.ui.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ExpandableHeightRecyclerView extends RecyclerView {
    boolean expanded = false;
    private Context mContext;

    public ExpandableHeightRecyclerView(Context context, AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    public ExpandableHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public ExpandableHeightRecyclerView(Context context) {
        super(context);
        mContext = context;
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // When expanded, the height spec is replaced by the largest size `MeasureSpec` can hold,
        // in `AT_MOST` mode, so the content height is limited only by itself.
        if (isExpanded()) {
            // Calculate entire height by providing a very large height hint.
            // But do not use the highest 2 bits of this integer; those are
            // reserved for the MeasureSpec mode.
            int expandSpec = MeasureSpec.makeMeasureSpec(
                    MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);

            ViewGroup.LayoutParams params = getLayoutParams();
            // Writes the full measured height into the layout params, so later layout passes keep
            // this height.
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    /**
     * Only stores the flag. It takes effect on the next measure pass, and this setter does not
     * request one.
     */
    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }
}
