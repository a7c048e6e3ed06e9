/*
 * Declares the typed view fields for the activity_main_web layout, a back text, a title text and a
 * WebView, and the static ways to get a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind with
 * R.layout.activity_main_web, supplying DataBindingUtil's default component when none is passed.
 * The fields are final and set once by the subclass constructor.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

/**
 * Binding for the activity_main_web layout. The view fields are set once in the constructor.
 */
public abstract class ActivityMainWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * btnBack and tvTitle are both TextViews, so swapping them would compile but put the title in
   * the back field.
   */
  protected ActivityMainWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainWebBinding>inflateInternal(inflater, R.layout.activity_main_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; attaching the result is left to the
    // caller.
    return ViewDataBinding.<ActivityMainWebBinding>inflateInternal(inflater, R.layout.activity_main_web, null, false, component);
  }

  public static ActivityMainWebBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, expected to come from activity_main_web.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMainWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type.
    return (ActivityMainWebBinding)bind(component, view, R.layout.activity_main_web);
  }
}
