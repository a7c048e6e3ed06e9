/*
 * Concrete binding for activity_voice_fade. mapBindings collects the root RelativeLayout and
 * thirteen views with ids into a 14-slot array, and the private constructor passes them to
 * ActivityVoiceFadeBinding in its parameter order. The layout has no variables or observable
 * fields, so the dirty flag only marks whether the initial rebind is still pending. invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.veldevel.audioconversion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

public class ActivityVoiceFadeBindingImpl extends ActivityVoiceFadeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a slot from 1 to 13, and slot 0 stays reserved for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barView, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.iv_ration, 3);
        sViewsWithIds.put(R.id.v_play_content, 4);
        sViewsWithIds.put(R.id.btn_audio, 5);
        sViewsWithIds.put(R.id.tv_play_time, 6);
        sViewsWithIds.put(R.id.tv_total_time, 7);
        sViewsWithIds.put(R.id.m_seekbar, 8);
        sViewsWithIds.put(R.id.tv_voice, 9);
        sViewsWithIds.put(R.id.voice_seekbar, 10);
        sViewsWithIds.put(R.id.tv_voice_out, 11);
        sViewsWithIds.put(R.id.voice_out_seekbar, 12);
        sViewsWithIds.put(R.id.btn_make, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVoiceFadeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root slot plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceFadeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. For example,
        // bindings[12] (voice_out_seekbar) is passed as voiceOutSeekbar before bindings[10]
        // (voice_seekbar) is passed as voiceSeekbar.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[10]
            );
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises the only flag in use. requestRebind then schedules executeBindings to
                // clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared in this layout, so every id is reported as set while
            // nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a run just clears the flag, ending the pending state begun in
            // the constructor.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
