/*
 * Builds the directory-detail binding by mapping eighteen id'd views and the root into a 19-slot
 * array in one walk over the tree, and passes the views on to the abstract constructor. Apart from
 * the views, its only state is the pending-rebind flag mDirtyFlags, set by invalidateAll and
 * cleared by executeBindings under the instance lock.
 */
package com.veldevel.audioconversion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

/**
 * The layout has no variables, so the binding logic here reduces to tracking whether a rebind is
 * pending.
 */
public class ActivityDirDetailBindingImpl extends ActivityDirDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no include layouts.
        sIncludes = null;
        // Maps each view id to a slot. For example, R.id.file_list_rv goes to bindings[12], which
        // is cast to RecyclerView for fileListRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_all_select, 2);
        sViewsWithIds.put(R.id.file_name, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.btn_edit, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.home_btn_all, 7);
        sViewsWithIds.put(R.id.home_btn_over, 8);
        sViewsWithIds.put(R.id.home_btn_ing, 9);
        sViewsWithIds.put(R.id.home_btn_not, 10);
        sViewsWithIds.put(R.id.home_btn_fail, 11);
        sViewsWithIds.put(R.id.file_list_rv, 12);
        sViewsWithIds.put(R.id.edit_bottom_view, 13);
        sViewsWithIds.put(R.id.edit_move_view, 14);
        sViewsWithIds.put(R.id.edit_move_icon, 15);
        sViewsWithIds.put(R.id.edit_del_view, 16);
        sViewsWithIds.put(R.id.edit_del_icon, 17);
        sViewsWithIds.put(R.id.edit_del_text, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDirDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: eighteen id'd views in slots 1 to 18, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDirDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow parameter order, not slot order: btnAllSelect takes bindings[2] while
        // btnBack takes bindings[1], and homeBtnFail takes bindings[11] while homeBtnOver takes
        // bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout, which has no id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind has been requested and not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
