/*
 * Stand-in for the DiscreteSeekBar library (org.adw.library.widgets.discreteseekbar), which is not
 * served here. Only the members the app calls are present.
 */
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * A seek bar from 0 to 100. While it is being dragged, the value the numeric transformer gives
 * for the current progress is drawn above the thumb, in place of the library's bubble. Progress
 * changes and the start and end of a drag go to the OnProgressChangeListener.
 */
public class DiscreteSeekBar extends SeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private NumericTransformer numericTransformer;
    private OnProgressChangeListener progressChangeListener;
    private boolean tracking;

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progressChangeListener != null) {
                    progressChangeListener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
                if (progressChangeListener != null) {
                    progressChangeListener.onStartTrackingTouch(DiscreteSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                invalidate();
                if (progressChangeListener != null) {
                    progressChangeListener.onStopTrackingTouch(DiscreteSeekBar.this);
                }
            }
        });
    }

    /**
     * Sets the transformer that turns the progress into the value shown while dragging.
     */
    public void setNumericTransformer(NumericTransformer transformer) {
        numericTransformer = transformer;
        invalidate();
    }

    /**
     * Sets the listener told of progress changes and of the start and end of a drag.
     */
    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        progressChangeListener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tracking && getThumb() != null) {
            int value = numericTransformer != null ? numericTransformer.transform(getProgress()) : getProgress();
            float x = getPaddingLeft() - getThumbOffset() + getThumb().getBounds().centerX();
            canvas.drawText(String.valueOf(value), x, textPaint.getTextSize(), textPaint);
        }
    }

    /**
     * Turns a progress value into the value shown.
     */
    public abstract static class NumericTransformer {

        /**
         * Returns the value to show for the given progress.
         */
        public abstract int transform(int value);
    }

    /**
     * Told of progress changes and of the start and end of a drag.
     */
    public interface OnProgressChangeListener {

        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }
}
