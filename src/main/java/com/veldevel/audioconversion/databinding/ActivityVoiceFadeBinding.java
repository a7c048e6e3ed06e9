/*
 * Holds typed references to the thirteen views with ids in the activity_voice_fade layout: a bar
 * View, three ImageViews, a ShapeButton, three SeekBars, four TextViews and a RelativeLayout play
 * area. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The
 * bind overloads attach to a view that already exists through ViewDataBinding.bind. Overloads
 * without a component argument fill in DataBindingUtil's default one. A concrete subclass locates
 * the views and supplies them to the constructor, and the public final fields are fixed from then
 * on.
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

public abstract class ActivityVoiceFadeBinding extends ViewDataBinding {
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
  public final TextView tvVoiceOut;

  @NonNull
  public final RelativeLayout vPlayContent;

  @NonNull
  public final SeekBar voiceOutSeekbar;

  @NonNull
  public final SeekBar voiceSeekbar;

  /**
   * Views must arrive in exactly this order. Four TextViews, three SeekBars and three ImageViews
   * share types, so swapping two of them still compiles but binds the wrong widget to a field.
   */
  protected ActivityVoiceFadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barView, ImageView btnAudio, ImageView btnBack, ShapeButton btnMake, ImageView ivRation,
      SeekBar mSeekbar, TextView tvPlayTime, TextView tvTotalTime, TextView tvVoice,
      TextView tvVoiceOut, RelativeLayout vPlayContent, SeekBar voiceOutSeekbar,
      SeekBar voiceSeekbar) {
    // _localFieldCount is the number of observable fields tracked by the subclass.
    // ActivityVoiceFadeBindingImpl passes 0.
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
    this.tvVoiceOut = tvVoiceOut;
    this.vPlayContent = vPlayContent;
    this.voiceOutSeekbar = voiceOutSeekbar;
    this.voiceSeekbar = voiceSeekbar;
  }

  @NonNull
  public static ActivityVoiceFadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityVoiceFadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call that takes a parent ends here. The inflated root is attached to root only
    // if attachToRoot is true.
    return ViewDataBinding.<ActivityVoiceFadeBinding>inflateInternal(inflater, R.layout.activity_voice_fade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceFadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityVoiceFadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached. The caller must add the returned
    // root to a hierarchy, and layout params from the parent are not applied.
    return ViewDataBinding.<ActivityVoiceFadeBinding>inflateInternal(inflater, R.layout.activity_voice_fade, null, false, component);
  }

  public static ActivityVoiceFadeBinding bind(@NonNull View view) {
    // Delegates with the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityVoiceFadeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is taken as the root of an activity_voice_fade hierarchy, and the result of
    // ViewDataBinding.bind is cast to this type.
    return (ActivityVoiceFadeBinding)bind(component, view, R.layout.activity_voice_fade);
  }
}
