/*
 * Concrete binding for the fragment_my layout, which has a ScrollView root and 33 mapped views of
 * mixed types: ImageView, TextView, ShapeButton, LinearLayout and RelativeLayout. The public
 * constructor has mapBindings collect every view into a 34-slot array, and the private constructor
 * casts each slot to its declared type and forwards the views to the FragmentMyBinding
 * constructor. After the root is retagged, invalidateAll starts the same one-bit dirty cycle used
 * by the other bindings, and executeBindings ends it without setting any view property. Keeping
 * the id table, the array length and the argument list in step is the main rule for anyone editing
 * this class.
 */
package com.veldevel.audioconversion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 33 in the order of these puts, and slot 0 holds the root.
        // Adding, removing or reordering an id shifts the slots and requires matching changes to
        // the array length and to the super arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_user_info, 1);
        sViewsWithIds.put(R.id.my_avatar, 2);
        sViewsWithIds.put(R.id.my_phone, 3);
        sViewsWithIds.put(R.id.my_login, 4);
        sViewsWithIds.put(R.id.my_user_code, 5);
        sViewsWithIds.put(R.id.iv_my_code, 6);
        sViewsWithIds.put(R.id.tv_my_code, 7);
        sViewsWithIds.put(R.id.my_mem_bg, 8);
        sViewsWithIds.put(R.id.my_mem, 9);
        sViewsWithIds.put(R.id.vip_state, 10);
        sViewsWithIds.put(R.id.vip_content, 11);
        sViewsWithIds.put(R.id.my_btn_show, 12);
        sViewsWithIds.put(R.id.my_gift_view, 13);
        sViewsWithIds.put(R.id.my_gift_btn, 14);
        sViewsWithIds.put(R.id.my_gift_more, 15);
        sViewsWithIds.put(R.id.my_white_bg1, 16);
        sViewsWithIds.put(R.id.my_line_sub, 17);
        sViewsWithIds.put(R.id.my_sub_icon, 18);
        sViewsWithIds.put(R.id.my_line_gift, 19);
        sViewsWithIds.put(R.id.my_gift_icon, 20);
        sViewsWithIds.put(R.id.my_line_us, 21);
        sViewsWithIds.put(R.id.my_us_icon, 22);
        sViewsWithIds.put(R.id.my_line_feed, 23);
        sViewsWithIds.put(R.id.my_feed_icon, 24);
        sViewsWithIds.put(R.id.my_white_bg2, 25);
        sViewsWithIds.put(R.id.my_line_pri, 26);
        sViewsWithIds.put(R.id.my_pri_icon, 27);
        sViewsWithIds.put(R.id.my_line_user, 28);
        sViewsWithIds.put(R.id.my_user_icon, 29);
        sViewsWithIds.put(R.id.my_line_about, 30);
        sViewsWithIds.put(R.id.my_share_icon, 31);
        sViewsWithIds.put(R.id.my_line_set, 32);
        sViewsWithIds.put(R.id.my_set_icon, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 = one root slot plus the 33 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // the first argument is slot 6, the iv_my_code view cast to ImageView, and the second is
        // slot 2, my_avatar. Each cast must match the view type in the layout, or construction
        // fails with ClassCastException. Two slots with the same type swapped by mistake would
        // compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The layout root must be a ScrollView for this cast.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so a lookup from that view returns it.
        setRootTag(root);
        // Runs after all 33 views are passed up and the root is assigned, so the first scheduled
        // rebind sees every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set all 64 bits; from here on only bit 0 is ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; none of the 33 views is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
