/*
 * Concrete binding for fragment_mem_time that finds its views once and tracks pending rebinds.
 * mapBindings walks the root tree into a 10-slot array. Slot 0 is the root, kept privately in
 * mboundView0, and slots 1 to 9 come from the ids in sViewsWithIds. The private constructor casts
 * the slots into the superclass fields. The layout has no variables or observed fields, so
 * executeBindings only clears the dirty flag.
 */
package com.veldevel.audioconversion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.veldevel.audioconversion.R;

public class FragmentMemTimeBindingImpl extends FragmentMemTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot mapBindings fills for that id. The constructor's casts read the
        // same numbers, such as 4 for tv_mark and 9 for btn_sub_buy, so both lists must stay in
        // step.
        sViewsWithIds.put(R.id.mem_card, 1);
        sViewsWithIds.put(R.id.mem_name, 2);
        sViewsWithIds.put(R.id.mem_state_text, 3);
        sViewsWithIds.put(R.id.tv_mark, 4);
        sViewsWithIds.put(R.id.rv_mem_product, 5);
        sViewsWithIds.put(R.id.btn_user_p, 6);
        sViewsWithIds.put(R.id.btn_pri_pro, 7);
        sViewsWithIds.put(R.id.btn_next_buy, 8);
        sViewsWithIds.put(R.id.btn_sub_buy, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMemTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMemTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's alphabetical order, so the slots read 8, 7, 9, 6 and
        // then 1 to 5, ending with 4. Any slot edit must keep each cast aligned with its
        // parameter.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (ShapeButton) bindings[9]
            , (Button) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then stores this binding on the root
        // so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the pending state. It stays set until the requested rebind runs
                // executeBindings.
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
            // Every id is accepted and nothing is stored, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever makes the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
