/*
 * setSoundFile only stores the file; recomputeHeights must follow to build mHeights, and until
 * then onDraw draws just the centre line. The line_offset setter redraws at once, and
 * totalMillisecs is worked out from the file's frame count and sample rate.
 */
package com.veldevel.audioconversion.utils.wavelibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.veldevel.audioconversion.utils.wavelibrary.utils.SoundFile;

/**
 * Draws the waveform of a SoundFile across the whole width of the view, one vertical line per
 * pixel column, leaving line_offset pixels free above and below.
 */
public class WaveformView extends View {

    private final Paint mPaint = new Paint();
    private SoundFile mSoundFile;
    private float[] mHeights;
    private int line_offset;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF3A7BF0);
        mPaint.setAntiAlias(false);
    }

    public int getLine_offset() {
        return line_offset;
    }

    public void setLine_offset(int lineOffset) {
        line_offset = lineOffset;
        invalidate();
    }

    public void setSoundFile(SoundFile soundFile) {
        mSoundFile = soundFile;
        // Old heights are dropped so the previous file's wave is not shown for the new file.
        mHeights = null;
    }

    /** Scales the frame gains to 0..1 of the peak; the density sets the line width. */
    public void recomputeHeights(float density) {
        if (mSoundFile == null) {
            return;
        }
        int numFrames = mSoundFile.getNumFrames();
        int[] gains = mSoundFile.getFrameGains();
        // Starting at 1 keeps a silent file from dividing by zero; its heights are all 0.
        int max = 1;
        for (int i = 0; i < numFrames; i++) {
            max = Math.max(max, gains[i]);
        }
        mHeights = new float[numFrames];
        for (int i = 0; i < numFrames; i++) {
            // Example: gains 100 and 400 with max 400 give 0.25 and 1.0.
            mHeights[i] = gains[i] / (float) max;
        }
        mPaint.setStrokeWidth(density);
        invalidate();
    }

    /** Length of the whole sound file in milliseconds. */
    public int totalMillisecs() {
        if (mSoundFile == null || mSoundFile.getSampleRate() == 0) {
            return 0;
        }
        // Long arithmetic keeps the product from overflowing int; 430 frames at 44100 Hz give 430
        // * 1024 * 1000 / 44100 = 9984 ms.
        return (int) ((long) mSoundFile.getNumFrames() * mSoundFile.getSamplesPerFrame() * 1000
                / mSoundFile.getSampleRate());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float center = getHeight() / 2f;
        // Never negative: an offset past half the height shrinks every line to the centre.
        float half = Math.max(0, getHeight() / 2f - line_offset);
        canvas.drawLine(0, center, width, center, mPaint);
        if (mHeights == null || mHeights.length == 0) {
            return;
        }
        for (int x = 0; x < width; x++) {
            // Column x takes frame x * frames / width, e.g. 1000 frames over 500 px puts frame 500
            // at x 250; frames in between are skipped, not averaged.
            float h = mHeights[(int) ((long) x * mHeights.length / width)] * half;
            canvas.drawLine(x, center - h, x, center + h, mPaint);
        }
    }
}
