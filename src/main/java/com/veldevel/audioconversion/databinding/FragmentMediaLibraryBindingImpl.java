/*
 * Concrete binding for fragment_media_library that finds its views once, at construction, and
 * keeps the state that tracks rebinding. The public constructor has mapBindings walk the root tree
 * into a four-slot array. Slot 0 holds the root, and slots 1 to 3 hold the ids listed in
 * sViewsWithIds. The private constructor hands those slots to the superclass fields. The layout
 * declares no variables and watches no fields, so a rebind only clears the dirty flag.
 */
package com.veldevel.audioconversion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.veldevel.audioconversion.R;

public class FragmentMediaLibraryBindingImpl extends FragmentMediaLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number given to each id is its slot in the array that mapBindings fills. The casts
        // in the private constructor read the same numbers, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.file_list_rv, 2);
        sViewsWithIds.put(R.id.btn_select_next, 3);
    }

    public FragmentMediaLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is one more than the highest slot number, because slot 0 is taken by
        // the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMediaLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // fHideView is slot 0, the root. Its tag is cleared after mapping, and setRootTag then
        // attaches this binding to the root so the binding can be looked up from the view later.
        this.fHideView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can change. It stays set until
                // executeBindings runs after the rebind that is requested next.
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
            // Returns true for every id without storing anything, since the layout has no
            // variables to hold.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
