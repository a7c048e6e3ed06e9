/*
 * Gives typed access to four views of the fragment_media_library layout and creates bindings over
 * that layout. The inflate methods build a new view tree from R.layout.fragment_media_library and
 * return a binding for it. The bind methods wrap a tree that has already been inflated. Overloads
 * without a component pass DataBindingUtil's default component on to the four-argument or
 * two-argument form. A subclass locates each view and passes it to the protected constructor,
 * which stores it in a final field.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.veldevel.audioconversion.R;

public abstract class FragmentMediaLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSelectNext;

  @NonNull
  public final RelativeLayout fHideView;

  @NonNull
  public final RecyclerView fileListRv;

  @NonNull
  public final LinearLayout rvList;

  /**
   * Views arrive in alphabetical order of their field names, not in layout order. Because the
   * subclass passes them by position, each argument must line up with the field it is assigned to.
   */
  protected FragmentMediaLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSelectNext, RelativeLayout fHideView, RecyclerView fileListRv,
      LinearLayout rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectNext = btnSelectNext;
    this.fHideView = fHideView;
    this.fileListRv = fileListRv;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // and null when nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With root null the inflater has no
    // parent to build layout params from, so the top view's layout size attributes take effect
    // only once it is added to a container.
    return ViewDataBinding.<FragmentMediaLibraryBinding>inflateInternal(inflater, R.layout.fragment_media_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentMediaLibraryBinding>inflateInternal(inflater, R.layout.fragment_media_library, null, false, component);
  }

  public static FragmentMediaLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_media_library, because the layout id
    // decides which binding class the library builds.
    return (FragmentMediaLibraryBinding)bind(component, view, R.layout.fragment_media_library);
  }
}
