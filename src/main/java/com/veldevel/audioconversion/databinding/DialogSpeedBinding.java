/*
 * Gives direct access to the five TextViews in the dialog_speed layout and supplies static
 * factories to inflate that layout or attach to an already inflated copy. Each public overload
 * adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which calls
 * inflateInternal or bind on ViewDataBinding with R.layout.dialog_speed. The concrete class chosen
 * by the library locates the views and hands them to the constructor here, which stores them once.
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

import com.veldevel.audioconversion.R;

/**
 * Binding for the dialog_speed layout. The view fields are set once in the constructor.
 */
public abstract class DialogSpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView speed05;

  @NonNull
  public final TextView speed10;

  @NonNull
  public final TextView speed15;

  @NonNull
  public final TextView speed20;

  /**
   * The views must arrive in the listed parameter order. All five are TextView, so a misordered
   * caller would still compile.
   */
  protected DialogSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView speed05, TextView speed10, TextView speed15, TextView speed20) {
    // The local field count is the number of observables the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.speed05 = speed05;
    this.speed10 = speed10;
    this.speed15 = speed15;
    this.speed20 = speed20;
  }

  /**
   * With a non-null root, the inflated view takes that root's layout parameters, and it is
   * attached only when attachToRoot is true.
   */
  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpeedBinding>inflateInternal(inflater, R.layout.dialog_speed, root, attachToRoot, component);
  }

  /**
   * Inflates standalone, with a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpeedBinding>inflateInternal(inflater, R.layout.dialog_speed, null, false, component);
  }

  /**
   * Binds a view that was inflated from dialog_speed elsewhere; the layout id guides the library's
   * choice of binding class.
   */
  public static DialogSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpeedBinding)bind(component, view, R.layout.dialog_speed);
  }
}
