// Stand-in for RangeSeekBar's SeekBar, one thumb of the range bar (an outside Android library not
// to be had here), written from the callers in this project.
package com.jaygoo.widget;

import android.graphics.drawable.Drawable;

public class SeekBar {
    private final RangeSeekBar rangeSeekBar;
    float progress;
    Drawable thumb;

    SeekBar(RangeSeekBar rangeSeekBar) {
        this.rangeSeekBar = rangeSeekBar;
    }

    public float getProgress() {
        return progress;
    }

    public void setThumbDrawableId(int thumbDrawableId) {
        thumb = rangeSeekBar.getContext().getDrawable(thumbDrawableId);
        rangeSeekBar.invalidate();
    }
}
