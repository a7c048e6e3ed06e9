// Stand-in for RangeSeekBar (an outside Android library not to be had here), written from the
// callers in this project: a bar with a left and a right thumb over [min, max] that keeps the
// thumbs at least minInterval apart and reports each change through OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final SeekBar rightSeekBar = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0, max = 100, minInterval = 0;
    private OnRangeChangedListener listener;
    private SeekBar touching;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Only the View base reads the AttributeSet here, so the bar always starts at 0 to 100 with no
     * interval until setRange is called, unlike RangeSeekBar, which takes its range, interval and
     * look from its rsb_ XML attributes.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rightSeekBar.progress = max;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public float getMaxProgress() {
        return max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max, float minInterval) {
        this.min = min;
        this.max = max;
        this.minInterval = minInterval;
        invalidate();
    }

    public void setProgress(float leftValue, float rightValue) {
        leftSeekBar.progress = Math.max(min, Math.min(leftValue, max));
        rightSeekBar.progress = Math.max(leftSeekBar.progress, Math.min(rightValue, max));
        changed(false);
    }

    private void changed(boolean isFromUser) {
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, isFromUser);
        }
    }

    private float xOf(float progress) {
        return max > min ? (progress - min) / (max - min) * getWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float left = xOf(leftSeekBar.progress), right = xOf(rightSeekBar.progress);
        paint.setStrokeWidth(cy / 4);
        // The track, the stretch between the thumbs and any thumb without a drawable are painted
        // in these fixed colours, and no steps or tick marks are drawn, whereas RangeSeekBar takes
        // its colours, steps and tick marks from its settings.
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, cy, getWidth(), cy, paint);
        paint.setColor(Color.rgb(0x4A, 0x7D, 0xFF));
        canvas.drawLine(left, cy, right, cy, paint);
        drawThumb(canvas, leftSeekBar, left, cy);
        drawThumb(canvas, rightSeekBar, right, cy);
    }

    private void drawThumb(Canvas canvas, SeekBar seekBar, float x, float cy) {
        // The thumb is centred on its value but kept inside the view.
        float half = Math.min(cy, getWidth() / 2f);
        float cx = Math.max(half, Math.min(x, getWidth() - half));
        Drawable thumb = seekBar.thumb;
        if (thumb == null) {
            canvas.drawCircle(cx, cy, half, paint);
        } else {
            thumb.setBounds((int) (cx - half), 0, (int) (cx + half), getHeight());
            thumb.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = max > min && getWidth() > 0 ? min + event.getX() / getWidth() * (max - min) : min;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb moves; when both sit together, the side of the touch decides.
                float toLeft = Math.abs(value - leftSeekBar.progress);
                float toRight = Math.abs(value - rightSeekBar.progress);
                touching = toLeft < toRight || toLeft == toRight && value < leftSeekBar.progress
                        ? leftSeekBar : rightSeekBar;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, touching == leftSeekBar);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touching == leftSeekBar) {
                    leftSeekBar.progress = Math.max(min, Math.min(value, rightSeekBar.progress - minInterval));
                } else if (touching == rightSeekBar) {
                    rightSeekBar.progress = Math.min(max, Math.max(value, leftSeekBar.progress + minInterval));
                }
                changed(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null && touching != null) {
                    listener.onStopTrackingTouch(this, touching == leftSeekBar);
                }
                touching = null;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
