/*
 * Declares the typed view fields for the activity_main layout, a frame plus a radio group and its
 * three buttons, and the static ways to get a binding for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, all with
 * R.layout.activity_main, using DataBindingUtil's default component unless one is given. The
 * fields are final and are set once by the subclass constructor.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Container view from the layout; callers read it directly from the binding.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RadioGroup homeRadiogroup;

  @NonNull
  public final RadioButton homeRbtn;

  @NonNull
  public final RadioButton myRbtn;

  @NonNull
  public final RadioButton workRbtn;

  /**
   * All three RadioButton arguments share a type, so their order must match homeRbtn, myRbtn,
   * workRbtn or the wrong button lands in each field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, RadioGroup homeRadiogroup, RadioButton homeRbtn, RadioButton myRbtn, RadioButton workRbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.homeRadiogroup = homeRadiogroup;
    this.homeRbtn = homeRbtn;
    this.myRbtn = myRbtn;
    this.workRbtn = workRbtn;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an already inflated view, expected to come from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type with a cast.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
