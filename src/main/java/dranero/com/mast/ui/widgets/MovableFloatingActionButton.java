/*
 * Provides a floating action button that the user can drag within its parent and that still
 * responds to taps. It listens to its own touches. On down it records the raw touch point and the
 * offset to the view's position. On move it places the view at the finger plus that offset, kept
 * inside the parent's bounds. On up it treats a movement under 10 px on both axes as a click and
 * anything larger as the end of a drag.
 */
package dranero.com.mast.ui.widgets;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener  {

    private float downRawX;
    private float downRawY;
    private float offsetX;
    private float offsetY;

    public MovableFloatingActionButton(Context context) {
        super(context);

       setupTouchListener();
    }
    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupTouchListener();
    }
    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupTouchListener();
    }

    /**
     * Registers this view as its own touch listener, so every touch goes through `onTouch` before
     * the button's normal handling.
     */
    private void setupTouchListener() {
        this.setOnTouchListener(this);
    }
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        boolean returnValue=false;
        final int action = motionEvent.getAction();

        switch (action) {

            case MotionEvent.ACTION_DOWN : {
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                // The offset keeps the grab point under the finger. For example, with view x 100
                // and raw touch x 150 the offset is −50, so a later raw x of 300 places the view
                // at 250.
                offsetX = view.getX() - downRawX;
                offsetY = view.getY() - downRawY;

                returnValue = true;

                break;
            }
            case MotionEvent.ACTION_MOVE : {
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                // Assumes the parent is a `View`, because its width and height set the drag
                // limits.
                View viewParent = (View)view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                float newX = motionEvent.getRawX() + offsetX;
                newX = Math.max(0, newX); // Don't allow the FAB past the left hand side of the parent
                // After both clamps, x lies between 0 and `parentWidth − viewWidth`. For example,
                // a parent 1080 px wide and a view 150 px wide allow 0 to 930.
                newX = Math.min(parentWidth - viewWidth, newX); // Don't allow the FAB past the right hand side of the parent

                float newY = motionEvent.getRawY() + offsetY;
                newY = Math.max(0, newY); // Don't allow the FAB past the top of the parent
                newY = Math.min(parentHeight - viewHeight, newY); // Don't allow the FAB past the bottom of the parent


                // A zero-duration animation moves the view to the new spot immediately on each
                // move event.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();

                returnValue = true;
                break;
            }

            case MotionEvent.ACTION_UP : {
                float upRawX = motionEvent.getRawX();
                float upRawY = motionEvent.getRawY();

                float upDX = upRawX - downRawX;
                float upDY = upRawY - downRawY;

                // A click event ends within 10 pixels of the down event
                if (Math.abs(upDX) < 10.0f && Math.abs(upDY) < 10.0f) {
                    returnValue = performClick();
                } else
                    returnValue=true;

                break;
            }

            default : {
                // Other actions, such as cancel, are passed to the button's normal touch handling.
                returnValue =  super.onTouchEvent(motionEvent);
            }
        }

        return returnValue;
    }


}
