/*
 * Shows one tab per page of a ViewPager's adapter and draws a sliding indicator, an underline and
 * dividers over them. setViewPager stores the pager, subscribes to adapter changes and page
 * events, then builds the tabs; each later adapter change rebuilds them. Page scrolling feeds
 * currentPosition and currentOffset, which onDraw reads to place the indicator, and selecting a
 * page scrolls the strip to its tab. Drawing setters only redraw, while text setters restyle the
 * tabs already built.
 */
package dranero.com.mast.ui.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager: one tab per page titled with the adapter's page title, an
 * indicator under the current tab, an underline along the strip and dividers between tabs.
 * Tapping a tab shows its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Holds the tabs in adapter order, so a child's index is its page index; onDraw and
     * onPageSelected rely on this.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Page at the left of the pager's scroll, with currentOffset the fraction (0 up to 1) of the
     * way to the next page.
     */
    private int currentPosition;
    private float currentOffset;

    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    /**
     * Sizes start as dp values converted to pixels; the setters below take pixels as given.
     */
    private int indicatorHeight = dp(3);
    private int underlineHeight = dp(1);
    private int dividerPadding = dp(12);
    private int dividerWidth = dp(1);
    private int tabPadding = dp(16);
    private int textColor = 0xFF666666;
    private int tabTypefaceStyle = Typeface.NORMAL;
    private boolean allCaps = true;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the strip's width so that the weighted tabs share it when
        // they fit.
        setFillViewport(true);
        // A ViewGroup skips onDraw unless told otherwise; without this the indicator, underline
        // and dividers never appear.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        // At a density of 2, dp(3) gives 6 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Builds the tabs from the pager's adapter and follows the pager's page changes and the
     * adapter's changes of pages and titles.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Throws before any observer or listener is attached to the pager.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Scrolls the strip so the selected tab's left edge sits at its left side.
                    smoothScrollTo(tab.getLeft(), 0);
                }
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Builds one tab per page of the adapter.
     */
    private void notifyDataSetChanged() {
        // Clears the old tabs first so that a rebuild does not append duplicates.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Final copy of the index so that each click listener keeps its own page.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A page with no title gets an empty tab.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the container.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Puts the indicator back under the pager's current page after a rebuild.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(textColor);
            // A null typeface with a style picks the default typeface in that style.
            tab.setTypeface(null, tabTypefaceStyle);
            tab.setAllCaps(allCaps);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        int height = getHeight();
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // Moves the indicator linearly toward the next tab: with the current tab at 0..100, the
        // next at 100..250 and an offset of 0.4, it spans 40 to 160.
        if (currentOffset > 0f && next != null) {
            left = currentOffset * next.getLeft() + (1f - currentOffset) * left;
            right = currentOffset * next.getRight() + (1f - currentOffset) * right;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
        paint.setColor(underlineColor);
        // Spans the whole container, which can be wider than the visible strip.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerWidth);
        // One divider per gap, at the right edge of every tab but the last, inset by
        // dividerPadding at top and bottom.
        for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, paint);
        }
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeightPx) {
        this.indicatorHeight = indicatorHeightPx;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerPadding(int dividerPaddingPx) {
        this.dividerPadding = dividerPaddingPx;
        invalidate();
    }

    public void setDividerWidth(int dividerWidthPx) {
        this.dividerWidth = dividerWidthPx;
        invalidate();
    }

    /**
     * Text settings live on the tab views, so they are reapplied to every existing tab instead of
     * redrawn.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        updateTabStyles();
    }

    public void setTabTypefaceStyle(int style) {
        this.tabTypefaceStyle = style;
        updateTabStyles();
    }
}
