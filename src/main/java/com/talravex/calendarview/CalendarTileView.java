/*
 * Draws one day tile: the day number, a label truncated to one line, and up to three coloured
 * dot-plus-text legends. setData stores the texts and then builds BoringLayouts (which depend on
 * the current width and paints) and computes contentHeight. onMeasure reports that height, and
 * onSizeChanged rebuilds both once the real width is known. It posts a new layout request when the
 * height changes. onDraw walks the canvas down the same offsets that measureHeight adds up, so the
 * two must be changed together. The mark methods only swap the background drawable.
 */
package com.talravex.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import dranero.com.mast.R;

class CalendarTileView extends View {
    // View state
    private String label;
    private String legend1Text;
    private String legend2Text;
    private String legend3Text;
    /**
     * Set by setData; until then the layouts are null and onDraw draws nothing.
     */
    private boolean ready;
    /**
     * Chosen in measureHeight: true puts legend 3 on its own row, false puts it on legend 2's row,
     * shifted right by legend3Offset.
     */
    private boolean legend3Wrapped;
    private int dayOfMonth;

    // View building
    private BoringLayout dayLayout;
    private BoringLayout labelLayout;
    private BoringLayout legend1Layout;
    private BoringLayout legend2Layout;
    private BoringLayout legend3Layout;
    /**
     * Placeholder height reported by onMeasure before the first measureHeight runs.
     */
    private int contentHeight = 200;
    private int legendGap;
    private int legendSize;
    private int legend3Offset;
    private TextPaint textPaint;
    private TextPaint boldPaint;
    private TextPaint dateTextPaint;
    private Paint legend1Paint;
    private Paint legend2Paint;
    private Paint legend3Paint;
    private RectF legendOval;

    public CalendarTileView(Context context) {
        super(context);
        initPaints(null);
    }

    private void initPaints(AttributeSet attrs) {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.calendar_view_color_typeface));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.calendar_view_text_size));
        boldPaint = new TextPaint();
        // boldPaint copies textPaint's colour and size and adds fake bold; dateTextPaint copies
        // that and only changes the size.
        boldPaint.set(textPaint);
        boldPaint.setFakeBoldText(true);
        dateTextPaint = new TextPaint();
        dateTextPaint.set(boldPaint);
        dateTextPaint.setFakeBoldText(true);
        dateTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.calendar_view_date_text_size));
        legend1Paint = new Paint();
        legend1Paint.setColor(ContextCompat.getColor(getContext(), R.color.calendar_view_legend1_color));
        legend1Paint.setStyle(Paint.Style.FILL);
        // legend2Paint and legend3Paint copy legend1Paint's FILL style and then take their own
        // colours.
        legend2Paint = new Paint(legend1Paint);
        legend2Paint.setColor(ContextCompat.getColor(getContext(), R.color.calendar_view_legend2_color));
        legend3Paint = new Paint(legend1Paint);
        legend3Paint.setColor(ContextCompat.getColor(getContext(), R.color.calendar_view_legend3_color));
        setBackgroundResource(R.drawable.calendar_view_calendar_tile_background);
        legendGap = getResources().getDimensionPixelSize(R.dimen.calendar_view_legend_gap);
        legendSize = getResources().getDimensionPixelSize(R.dimen.calendar_view_legend_size);
    }

    /**
     * TextUtils.isEmpty covers both null and "", so every stored text is non-null and the
     * emptiness checks elsewhere can rely on that.
     */
    private String nullToEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    private void buildLayouts() {
        // Left-pads one-digit days to two characters, so 7 becomes " 7" and lines up with 17.
        String day = String.format("%2s", String.valueOf(dayOfMonth));
        int dateWidth = (int) dateTextPaint.measureText(day);
        dayLayout = BoringLayout.make(day, dateTextPaint, dateWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, BoringLayout.isBoring(day, dateTextPaint), false);
        final int left = getPaddingLeft();
        final int right = getPaddingRight();
        // Available width inside padding, floored at 0 because getWidth is 0 before the first
        // layout. The label is truncated with an ellipsis to this width.
        int labelWidth = Math.max(getWidth() - right - left, 0);
        labelLayout = BoringLayout.make(label, boldPaint, labelWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, BoringLayout.isBoring(day, boldPaint), false, TextUtils.TruncateAt.END, labelWidth);
        if (!TextUtils.isEmpty(legend1Text)) {
            int legend1Width = (int) dateTextPaint.measureText(legend1Text);
            legend1Layout = BoringLayout.make(legend1Text, textPaint, legend1Width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, BoringLayout.isBoring(legend1Text, textPaint), false);
            // Each non-empty legend rebuilds legendOval as a legendSize square centred on its own
            // layout's height. The last one built is the oval onDraw uses for every dot.
            legendOval = new RectF(0, legend1Layout.getHeight() / 2 - legendSize / 2, legendSize, legend1Layout.getHeight() / 2 + legendSize / 2);
        }
        if (!TextUtils.isEmpty(legend2Text)) {
            int legend2Width = (int) dateTextPaint.measureText(legend2Text);
            legend2Layout = BoringLayout.make(legend2Text, textPaint, legend2Width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, BoringLayout.isBoring(legend1Text, textPaint), false);
            legendOval = new RectF(0, legend2Layout.getHeight() / 2 - legendSize / 2, legendSize, legend2Layout.getHeight() / 2 + legendSize / 2);
        }
        if (!TextUtils.isEmpty(legend3Text)) {
            int legend3Width = (int) dateTextPaint.measureText(legend3Text);
            legend3Layout = BoringLayout.make(legend3Text, textPaint, legend3Width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, BoringLayout.isBoring(legend1Text, textPaint), false);
            legendOval = new RectF(0, legend3Layout.getHeight() / 2 - legendSize / 2, legendSize, legend3Layout.getHeight() / 2 + legendSize / 2);
        }
    }

    /**
     * Sums the same vertical steps onDraw takes. Two label heights are counted because onDraw
     * skips one label height before drawing the label. Legend 3 adds height only when it wraps,
     * and it is only considered when legend 2 is non-empty.
     */
    private void measureHeight() {
        contentHeight = 0;
        contentHeight += getPaddingTop();
        contentHeight += dayLayout.getHeight();
        contentHeight += labelLayout.getHeight();
        contentHeight += labelLayout.getHeight();
        if (!TextUtils.isEmpty(legend1Text)) {
            contentHeight += legendGap;
            contentHeight += textPaint.getTextSize();
        }
        if (!TextUtils.isEmpty(legend2Text)) {
            contentHeight += legendGap / 2;
            contentHeight += textPaint.getTextSize();
            if (!TextUtils.isEmpty(legend3Text)) {
                // Each legend's row width is its text plus dot and gap. Example: inner width 300,
                // legend 2 needing 118 and legend 3 needing 168 fit on one row (286 < 300), so
                // legend3Offset is 132 and legend 3 sits flush right. At width 250 it wraps onto a
                // new row.
                float legend2Width = textPaint.measureText(legend2Text) + (legendSize + legendGap);
                float legend3Width = textPaint.measureText(legend3Text) + (legendSize + legendGap);
                float width = Math.max(getWidth() - getPaddingRight() - getPaddingLeft(), 0);
                // With no width yet, neither legend3Wrapped nor legend3Offset is touched;
                // onSizeChanged runs this again once a width exists.
                if (width != 0) {
                    if (width < (legend2Width + legend3Width)) {
                        // need additional line
                        legend3Wrapped = true;
                        contentHeight += legendGap;
                        contentHeight += textPaint.getTextSize();
                    } else {
                        // have horizontal space available
                        legend3Wrapped = false;
                        legend3Offset = (int) (width - legend3Width);
                    }
                }
            }
        }
        contentHeight += getPaddingBottom();
    }

    /**
     * Each mark method replaces the whole background, so the last call wins; markDefault restores
     * the drawable set in initPaints.
     */
    void markToday() {
        setBackgroundResource(R.drawable.calendar_view_calendar_tile_today_background);
    }

    public void setData(int dayOfMonth, String label, String legend1, String legend2, String legend3) {
        this.dayOfMonth = dayOfMonth;
        this.label = nullToEmpty(label);
        this.legend1Text = nullToEmpty(legend1);
        this.legend2Text = nullToEmpty(legend2);
        this.legend3Text = nullToEmpty(legend3);
        // Layouts and height are rebuilt at once so the next onMeasure and onDraw see the new
        // texts; invalidate schedules the redraw.
        ready = true;
        buildLayouts();
        measureHeight();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        boldPaint.setTypeface(typeface);
        dateTextPaint.setTypeface(typeface);
        // Text metrics depend on the typeface, so layouts and contentHeight are recomputed after
        // the paints change.
        buildLayouts();
        measureHeight();
    }

    /**
     * Replaces the three text paints with new ones coloured by the case-insensitive label:
     * "Holiday", "Non-market working day" or anything else. Layouts keep the paints they were
     * built with, so the new colour shows only after buildLayouts runs again, for example through
     * setData or a size change.
     */
    public void setDayType(String label){
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        if(label.equalsIgnoreCase("Holiday")) {
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.calendar_view_tile_sunday_background));
        }else if(label.equalsIgnoreCase("Non-market working day")){
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.calendar_view_legend2_color));
        }else {
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.calendar_view_color_typeface));
        }
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.calendar_view_text_size));
        boldPaint = new TextPaint();
        boldPaint.set(textPaint);
        boldPaint.setFakeBoldText(true);
        dateTextPaint = new TextPaint();
        dateTextPaint.set(boldPaint);
        dateTextPaint.setFakeBoldText(true);
        dateTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.calendar_view_date_text_size));
    }

    void markHoliday() {
        setBackgroundResource(R.drawable.calendar_view_calendar_tile_holiday_background);
    }

    public void markAdherent() {
        setBackgroundResource(R.drawable.calendar_view_calendar_tile_aderance_background);
    }

    public void markDefault() {
        setBackgroundResource(R.drawable.calendar_view_calendar_tile_background);
    }

    public void markNonAdherent() {
        setBackgroundResource(R.drawable.calendar_view_calendar_non_aderance_background);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (ready) {
            // Padding is applied once; every later step moves relative to the previous one,
            // mirroring measureHeight.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            dayLayout.draw(canvas);
            canvas.translate(0, dayLayout.getHeight());
            canvas.translate(0, labelLayout.getHeight());
            labelLayout.draw(canvas);
            if (legend1Layout != null) {
                canvas.translate(0, legendGap);
                canvas.translate(0, textPaint.getTextSize());
                canvas.drawOval(legendOval, legend1Paint);
                canvas.translate(legendOval.right + legendGap, 0);
                legend1Layout.draw(canvas);
                // Moving back by the same amount returns the x origin to the left edge, so the
                // next legend's dot starts in the same column.
                canvas.translate(-(legendOval.right + legendGap), 0);
            }
            if (legend2Layout != null) {
                canvas.translate(0, legendGap / 2);
                canvas.translate(0, textPaint.getTextSize());
                canvas.drawOval(legendOval, legend2Paint);
                canvas.translate(legendOval.right + legendGap, 0);
                legend2Layout.draw(canvas);
                canvas.translate(-(legendOval.right + legendGap), 0);
            }
            if (legend3Layout != null) {
                if (legend3Wrapped) {
                    canvas.translate(0, legendGap / 2);
                    canvas.translate(0, textPaint.getTextSize());
                    canvas.drawOval(legendOval, legend3Paint);
                    canvas.translate(legendOval.right + legendGap, 0);
                    legend3Layout.draw(canvas);
                    canvas.translate(-(legendOval.right + legendGap), 0);
                } else {
                    // No vertical step here: legend 3 shares legend 2's row and only moves right
                    // by legend3Offset.
                    canvas.translate(legend3Offset, 0);
                    canvas.drawOval(legendOval, legend3Paint);
                    canvas.translate(legendOval.right + legendGap, 0);
                    legend3Layout.draw(canvas);
                    canvas.translate(-(legendOval.right + legendGap), 0);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are not consulted; width is reported as 0 and height as the last
        // computed contentHeight.
        setMeasuredDimension(0, contentHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layouts depend on getWidth, so they are rebuilt for the new size before the height is
        // computed again.
        buildLayouts();
        int oldHeight = contentHeight;
        measureHeight();
        if (oldHeight != contentHeight) {
            // The request is posted so it runs after the current layout pass rather than inside
            // it. It is only posted when the height actually changed, which stops a relayout loop.
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }
}
