/*
 * Holds typed references to the eleven views with ids in the activity_voice_edit layout: a bar
 * View, three ImageViews, a ShapeButton, two SeekBars, three TextViews and a RelativeLayout play
 * area. Callers obtain it through the inflate overloads or the bind overloads. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * reach ViewDataBinding.bind for a view that already exists. The concrete subclass finds the views
 * and passes them to the constructor, and the fields stay fixed after that.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.veldevel.audioconversion.R;

public abstract class ActivityVoiceEditBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ShapeButton btnMake;

  @NonNull
  public final ImageView ivRation;

  @NonNull
  public final SeekBar mSeekbar;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final RelativeLayout vPlayContent;

  @NonNull
  public final SeekBar voiceSeekbar;

  /**
   * A subclass must pass each view in exactly this position. Three ImageViews, two SeekBars and
   * three TextViews share types, so a swapped argument would still compile but wire the wrong
   * widget to a field.
   */
  protected ActivityVoiceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barView, ImageView btnAudio, ImageView btnBack, ShapeButton btnMake, ImageView ivRation,
      SeekBar mSeekbar, TextView tvPlayTime, TextView tvTotalTime, TextView tvVoice,
      RelativeLayout vPlayContent, SeekBar voiceSeekbar) {
    // _localFieldCount counts the observable fields the subclass watches.
    // ActivityVoiceEditBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.btnAudio = btnAudio;
    this.btnBack = btnBack;
    this.btnMake = btnMake;
    this.ivRation = ivRation;
    this.mSeekbar = mSeekbar;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
    this.tvVoice = tvVoice;
    this.vPlayContent = vPlayContent;
    this.voiceSeekbar = voiceSeekbar;
  }

  @NonNull
  public static ActivityVoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityVoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths that take a parent end here. The inflated root is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityVoiceEditBinding>inflateInternal(inflater, R.layout.activity_voice_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityVoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing the
    // returned root view into a hierarchy.
    return ViewDataBinding.<ActivityVoiceEditBinding>inflateInternal(inflater, R.layout.activity_voice_edit, null, false, component);
  }

  public static ActivityVoiceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityVoiceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads reach here. The view passed in is treated as the root of an
    // activity_voice_edit hierarchy.
    return (ActivityVoiceEditBinding)bind(component, view, R.layout.activity_voice_edit);
  }
}
