/*
 * Exposes the activity_type_conversion views, among them the RadioGroup typeGroup and the
 * TextViews tvFileName and tvTotalTime, and builds instances through static factories. Overloads
 * without a component use DataBindingUtil's default one and forward to deprecated overloads, which
 * hand R.layout.activity_type_conversion to ViewDataBinding. ActivityTypeConversionBindingImpl
 * calls the protected constructor with the mapped views.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

/**
 * Binding for activity_type_conversion: its 6 id'd views as final fields set only in the constructor.
 */
public abstract class ActivityTypeConversionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Filled from slot 5 by ActivityTypeConversionBindingImpl.
   */
  @NonNull
  public final RadioGroup typeGroup;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0.
   */
  protected ActivityTypeConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAudio, ImageView btnBack, TextView btnMake, TextView tvFileName,
      TextView tvTotalTime, RadioGroup typeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.btnBack = btnBack;
    this.btnMake = btnMake;
    this.tvFileName = tvFileName;
    this.tvTotalTime = tvTotalTime;
    this.typeGroup = typeGroup;
  }

  @NonNull
  public static ActivityTypeConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTypeConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityTypeConversionBinding>inflateInternal(inflater, R.layout.activity_type_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTypeConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller adds getRoot() to the view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTypeConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated twin of inflate(LayoutInflater) that takes an explicit component.
    return ViewDataBinding.<ActivityTypeConversionBinding>inflateInternal(inflater, R.layout.activity_type_conversion, null, false, component);
  }

  public static ActivityTypeConversionBinding bind(@NonNull View view) {
    // For a view already inflated from activity_type_conversion.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTypeConversionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id yields this type; a view from another layout throws
    // ClassCastException.
    return (ActivityTypeConversionBinding)bind(component, view, R.layout.activity_type_conversion);
  }
}
