/*
 * Concrete binding for fragment_mem_sub that locates its views once and tracks whether a rebind is
 * pending. mapBindings walks the root tree into a 13-slot array: slot 0 is the root, and slots 1
 * to 12 come from sViewsWithIds. The private constructor casts those slots into the superclass
 * fields. It keeps the root, which has no superclass field, in mboundView0. With no variables and
 * no observed fields, a rebind only resets the dirty flag.
 */
package com.veldevel.audioconversion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.veldevel.audioconversion.R;
import com.veldevel.audioconversion.view.ScrollTextView;
import com.youth.banner.Banner;

public class FragmentMemSubBindingImpl extends FragmentMemSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot that mapBindings fills for that id. The casts in the private
        // constructor use the same numbers, for example 8 for banner and 12 for btn_sub_buy, so
        // the two lists must be edited together.
        sViewsWithIds.put(R.id.mem_card, 1);
        sViewsWithIds.put(R.id.mem_name, 2);
        sViewsWithIds.put(R.id.mem_state_text, 3);
        sViewsWithIds.put(R.id.scr_label, 4);
        sViewsWithIds.put(R.id.rv_mem_product, 5);
        sViewsWithIds.put(R.id.vip_6, 6);
        sViewsWithIds.put(R.id.tv_demo, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.btn_user_p, 9);
        sViewsWithIds.put(R.id.btn_pri_pro, 10);
        sViewsWithIds.put(R.id.btn_next_buy, 11);
        sViewsWithIds.put(R.id.btn_sub_buy, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMemSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the highest slot, 12, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMemSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so the slot numbers jump
        // around. btnNextBuy is read from slot 11, while btnUserP comes from slot 9.
        super(bindingComponent, root, 0
            , (Banner) bindings[8]
            , (ShapeButton) bindings[11]
            , (ShapeButton) bindings[10]
            , (ShapeButton) bindings[12]
            , (ShapeButton) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (ScrollTextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then attaches this binding to
        // the root view so it can be looked up from the view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one thing that can be pending. It remains set until
                // executeBindings runs during the requested rebind.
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
            // Reports success for every id and stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so no change can mark the binding dirty.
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
