/*
 * Exposes the activity_out_banzou views to callers and gives two ways to get an instance: inflate
 * the layout, or bind to a tree already inflated from it. Each non-deprecated factory fills in
 * DataBindingUtil's default component and forwards to a deprecated overload that takes the
 * component explicitly. That overload calls ViewDataBinding with R.layout.activity_out_banzou, and
 * the concrete ActivityOutBanzouBindingImpl then hands the views to this constructor.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

/**
 * Binding for activity_out_banzou: its 7 id'd views as final fields set only in the constructor.
 */
public abstract class ActivityOutBanzouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final ImageView ivRation;

  @NonNull
  public final SeekBar mSeekbar;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * The shown subclass passes 0 for _localFieldCount, meaning no observable fields are watched.
   */
  protected ActivityOutBanzouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAudio, ImageView btnBack, TextView btnMake, ImageView ivRation, SeekBar mSeekbar,
      TextView tvPlayTime, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.btnBack = btnBack;
    this.btnMake = btnMake;
    this.ivRation = ivRation;
    this.mSeekbar = mSeekbar;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ActivityOutBanzouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new tree is added to root; if false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityOutBanzouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutBanzouBinding>inflateInternal(inflater, R.layout.activity_out_banzou, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutBanzouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityOutBanzouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityOutBanzouBinding>inflateInternal(inflater, R.layout.activity_out_banzou, null, false, component);
  }

  public static ActivityOutBanzouBinding bind(@NonNull View view) {
    // Use for a view already inflated from activity_out_banzou.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityOutBanzouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if this layout id yields a binding of this type; otherwise it throws
    // ClassCastException.
    return (ActivityOutBanzouBinding)bind(component, view, R.layout.activity_out_banzou);
  }
}
