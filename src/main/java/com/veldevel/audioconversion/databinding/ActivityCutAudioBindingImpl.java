/*
 * Finds the fourteen id'd cut-audio views in one pass over the inflated root and passes them, cast
 * to their widget types, to the abstract binding's constructor. Its only state of its own is
 * mDirtyFlags, guarded by the instance lock. The constructor and invalidateAll set it,
 * requestRebind leads to executeBindings, which clears it, and hasPendingBindings reads it.
 */
package com.veldevel.audioconversion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

/**
 * The layout declares no variables, so this class only tracks whether a rebind is pending.
 */
public class ActivityCutAudioBindingImpl extends ActivityCutAudioBinding {

    /**
     * Null because the layout pulls in no include layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot. For example, R.id.wavesfv goes to bindings[2],
        // which the constructor casts to WaveSurfaceView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.wavesfv, 2);
        sViewsWithIds.put(R.id.waveview, 3);
        sViewsWithIds.put(R.id.left_cover, 4);
        sViewsWithIds.put(R.id.right_cover, 5);
        sViewsWithIds.put(R.id.rangeSeekBar, 6);
        sViewsWithIds.put(R.id.cut_play_time, 7);
        sViewsWithIds.put(R.id.cut_total_time, 8);
        sViewsWithIds.put(R.id.iv_ration, 9);
        sViewsWithIds.put(R.id.btn_audio, 10);
        sViewsWithIds.put(R.id.tv_play_time, 11);
        sViewsWithIds.put(R.id.m_seekbar, 12);
        sViewsWithIds.put(R.id.tv_total_time, 13);
        sViewsWithIds.put(R.id.btn_make, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCutAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 id'd views plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCutAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per parameter, not in sequence: btnAudio takes bindings[10] and btnBack
        // takes bindings[1]. A view whose class differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.SeekBar) bindings[12]
            , (com.jaygoo.widget.RangeSeekBar) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.veldevel.audioconversion.utils.wavelibrary.view.WaveSurfaceView) bindings[2]
            , (com.veldevel.audioconversion.utils.wavelibrary.view.WaveformView) bindings[3]
            );
        // Slot 0 is the root LinearLayout, kept privately since the abstract class exposes no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit. invalidateAll narrows that to bit
        // 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 0 is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; the request is made after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed fields there is nothing whose change needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
