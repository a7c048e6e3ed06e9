/*
 * Keeps references to the two views of the fragment_file_library layout, a RecyclerView and a
 * ShapeButton, and offers static ways to inflate that layout or bind an existing view from it. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_file_library. The library constructs the concrete subclass, which finds the
 * two views and passes them to the constructor here.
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
 * Binding for fragment_file_library: the file list and the Next button.
 */
public abstract class FragmentFileLibraryBinding extends ViewDataBinding {
  /**
   * The ShapeButton, found through the view with id btn_select_next.
   */
  @NonNull
  public final ShapeButton btnSelectNext;

  /**
   * The RecyclerView from the file_list_rv id. The binding only holds it; adapter and layout
   * manager setup must happen in the caller.
   */
  @NonNull
  public final RecyclerView fileListRv;

  /**
   * The views come in this parameter order, button first and list second; a subclass has to match
   * it.
   */
  protected FragmentFileLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSelectNext, RecyclerView fileListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectNext = btnSelectNext;
    this.fileListRv = fileListRv;
  }

  @NonNull
  public static FragmentFileLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component overload that the three-argument inflate forwards to; it performs the actual
   * inflateInternal call.
   */
  @NonNull
  @Deprecated
  public static FragmentFileLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileLibraryBinding>inflateInternal(inflater, R.layout.fragment_file_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the one-argument inflate; it passes a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentFileLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileLibraryBinding>inflateInternal(inflater, R.layout.fragment_file_library, null, false, component);
  }

  public static FragmentFileLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component overload behind bind(View); the layout id decides which binding class the library
   * uses for the view.
   */
  @Deprecated
  public static FragmentFileLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFileLibraryBinding)bind(component, view, R.layout.fragment_file_library);
  }
}
