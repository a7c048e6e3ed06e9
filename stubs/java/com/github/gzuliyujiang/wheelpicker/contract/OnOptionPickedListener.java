// Stand-in for AndroidPicker wheelpicker's OnOptionPickedListener (an outside Android library not
// to be had here), written from the callers in this project, which implement it.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
