/*
 * surfaceChanged does all the drawing: it locks the canvas, clears it, draws the line and posts
 * it, so the line is redrawn only when the surface size or format changes.
 */
package com.veldevel.audioconversion.utils.wavelibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Placeholder shown while a waveform is being decoded: a flat centre line drawn on the surface,
 * line_off pixels in from the left and right edges.
 */
public class WaveSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Read only in surfaceChanged, so a new value shows only after the surface changes again.
     */
    public int line_off;
    private final Paint mPaint = new Paint();

    public WaveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF3A7BF0);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Canvas canvas = holder.lockCanvas();
        // lockCanvas gives null when the surface cannot be drawn on; nothing is drawn then.
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Example: width 1080 and line_off 40 draw from x 40 to x 1040 at half height.
        canvas.drawLine(line_off, height / 2f, width - line_off, height / 2f, mPaint);
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
