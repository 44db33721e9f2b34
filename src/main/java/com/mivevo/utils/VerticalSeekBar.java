/*
 * SeekBar drawn and driven vertically. It swaps width and height in measuring and sizing, rotates
 * the canvas to draw the normal horizontal bar upright, and turns touch height into progress, with
 * the top at max and the bottom at 0.
 */
package com.mivevo.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 竖向SeekBar
 */
public class VerticalSeekBar extends SeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // width and height are swapped because the bar is drawn rotated
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The superclass measured with the specs swapped, so its result is swapped back for the
        // real layout.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas c) {
        c.rotate(-90);
        // After the -90 degree rotation, shifting by the height brings the rotated bar back inside
        // the view's bounds.
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Progress grows upward. For example, with max 100, height 400 and a touch at y
                // 100, this gives 100 - (int)(25.0) = 75.
                int progress = getMax() - (int) (getMax() * event.getY() / getHeight());
                this.setProgress(progress);
                Log.i("Progress",getProgress()+"");
                // Runs the size hook again with the current size, which passes the swapped
                // dimensions to SeekBar once more after the progress changes.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            default:
                break;
        }
        // When enabled, every event is consumed, including those not handled above.
        return true;
    }
}
