/*
 * Declares the two views of fragment_work_library as final fields, along with the static ways to
 * obtain a binding for them. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_work_library. DataBindingUtil then picks the concrete subclass for that
 * layout, and that subclass fills the fields through the protected constructor. bind does the same
 * for a view that is already inflated.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

/**
 * Binding for fragment_work_library: the file list and the Next button.
 */
public abstract class FragmentWorkLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSelectNext;

  @NonNull
  public final RecyclerView fileListRv;

  /**
   * _localFieldCount is how many observable fields the binding watches. The subclass passes 0
   * because nothing here is observed.
   */
  protected FragmentWorkLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSelectNext, RecyclerView fileListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectNext = btnSelectNext;
    this.fileListRv = fileListRv;
  }

  @NonNull
  public static FragmentWorkLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies DataBindingUtil's app-wide default component, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkLibraryBinding>inflateInternal(inflater, R.layout.fragment_work_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller has to add the returned root to
    // a container.
    return ViewDataBinding.<FragmentWorkLibraryBinding>inflateInternal(inflater, R.layout.fragment_work_library, null, false, component);
  }

  public static FragmentWorkLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_work_library.
    return (FragmentWorkLibraryBinding)bind(component, view, R.layout.fragment_work_library);
  }
}
