/*
 * Exposes the four id'd views of the activity_gift_star layout as final fields set once in the
 * constructor, and provides the usual inflate and bind entry points. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms,
 * which call inflateInternal or ViewDataBinding.bind with R.layout.activity_gift_star.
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
 * Binding for the activity_gift_star layout. The view fields are set once in the constructor.
 */
public abstract class ActivityGiftStarBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIcon;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final Button btnStar;

  @NonNull
  public final TextView tvStar;

  /**
   * The subclass passes the four views in this alphabetical order, already cast.
   */
  protected ActivityGiftStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backIcon, View barView, Button btnStar, TextView tvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.barView = barView;
    this.btnStar = btnStar;
    this.tvStar = tvStar;
  }

  @NonNull
  public static ActivityGiftStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityGiftStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree takes layout params from root without being added to it.
    return ViewDataBinding.<ActivityGiftStarBinding>inflateInternal(inflater, R.layout.activity_gift_star, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityGiftStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated tree is returned detached.
    return ViewDataBinding.<ActivityGiftStarBinding>inflateInternal(inflater, R.layout.activity_gift_star, null, false, component);
  }

  public static ActivityGiftStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGiftStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (ActivityGiftStarBinding)bind(component, view, R.layout.activity_gift_star);
  }
}
