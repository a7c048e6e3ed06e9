/*
 * Declares the typed view fields for the activity_move_mem layout, a cancel button, an OK button
 * and a content text, and the static ways to get a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind with
 * R.layout.activity_move_mem, supplying DataBindingUtil's default component when none is given.
 * The fields are final and set once by the subclass constructor.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

/**
 * Binding for the activity_move_mem layout. The view fields are set once in the constructor.
 */
public abstract class ActivityMoveMemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvContent;

  /**
   * btnCancel and btnOk are both Buttons, so passing them in the wrong order would compile yet
   * swap the two actions.
   */
  protected ActivityMoveMemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityMoveMemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMoveMemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveMemBinding>inflateInternal(inflater, R.layout.activity_move_mem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoveMemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMoveMemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not yet in any container.
    return ViewDataBinding.<ActivityMoveMemBinding>inflateInternal(inflater, R.layout.activity_move_mem, null, false, component);
  }

  public static ActivityMoveMemBinding bind(@NonNull View view) {
    // Binds a view already inflated, expected to come from activity_move_mem.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMoveMemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ActivityMoveMemBinding)bind(component, view, R.layout.activity_move_mem);
  }
}
