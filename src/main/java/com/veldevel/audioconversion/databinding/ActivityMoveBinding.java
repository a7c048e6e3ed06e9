/*
 * Declares the typed view fields for the activity_move layout, a back text and a file-list
 * RecyclerView, and the static ways to get a binding for it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind with
 * R.layout.activity_move, using DataBindingUtil's default component unless one is passed. Both
 * fields are final and set once by the subclass constructor.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevel.audioconversion.R;

/**
 * Binding for the activity_move layout. The view fields are set once in the constructor.
 */
public abstract class ActivityMoveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RecyclerView fileListRv;

  /**
   * The two views have different types, so a swapped argument would not compile.
   */
  protected ActivityMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, RecyclerView fileListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fileListRv = fileListRv;
  }

  @NonNull
  public static ActivityMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveBinding>inflateInternal(inflater, R.layout.activity_move, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; the caller adds the root to a container.
    return ViewDataBinding.<ActivityMoveBinding>inflateInternal(inflater, R.layout.activity_move, null, false, component);
  }

  public static ActivityMoveBinding bind(@NonNull View view) {
    // Binds a view already inflated, expected to come from activity_move.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type.
    return (ActivityMoveBinding)bind(component, view, R.layout.activity_move);
  }
}
