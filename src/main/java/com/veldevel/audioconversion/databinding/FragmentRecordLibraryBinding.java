/*
 * Holds the RecyclerView and ShapeButton of the fragment_record_library layout, with static
 * factories to inflate that layout or bind an existing view made from it. The one- and
 * three-argument inflate overloads and bind(View) add DataBindingUtil.getDefaultComponent() and
 * forward to component-taking overloads. Those overloads make the ViewDataBinding call with
 * R.layout.fragment_record_library. The library creates the concrete subclass, which finds both
 * views and passes them to the constructor here.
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
 * Binding for fragment_record_library: the file list and the Next button.
 */
public abstract class FragmentRecordLibraryBinding extends ViewDataBinding {
  /**
   * The ShapeButton under the btn_select_next id; its click handling must be attached by the
   * caller.
   */
  @NonNull
  public final ShapeButton btnSelectNext;

  /**
   * The RecyclerView under file_list_rv. The binding only stores it, and adapter and layout
   * manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView fileListRv;

  /**
   * The parameter order is button first, then list, and the subclass must pass its views in that
   * order. The two types differ, so swapping them would fail to compile.
   */
  protected FragmentRecordLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSelectNext, RecyclerView fileListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectNext = btnSelectNext;
    this.fileListRv = fileListRv;
  }

  /**
   * When root is non-null, the inflated view takes its layout parameters and is attached to it
   * only if attachToRoot is true.
   */
  @NonNull
  public static FragmentRecordLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the three-argument inflate; this overload performs the inflateInternal call itself.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordLibraryBinding>inflateInternal(inflater, R.layout.fragment_record_library, root, attachToRoot, component);
  }

  /**
   * Parentless inflation that forwards to the component overload below.
   */
  @NonNull
  public static FragmentRecordLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordLibraryBinding>inflateInternal(inflater, R.layout.fragment_record_library, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_record_library, using the default component.
   */
  public static FragmentRecordLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed down lets the library pick the binding class that matches the view.
   */
  @Deprecated
  public static FragmentRecordLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordLibraryBinding)bind(component, view, R.layout.fragment_record_library);
  }
}
