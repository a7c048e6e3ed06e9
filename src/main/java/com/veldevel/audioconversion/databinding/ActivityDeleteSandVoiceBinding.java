/*
 * Holds typed references to the nine id'd views of the activity_delete_sand_voice layout, among
 * them two SeekBars, and offers the static entry points that create or look up the binding. The
 * inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those forms call
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_delete_sand_voice. The protected
 * constructor fills the fields once, from views the concrete subclass has already located.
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
 * Binding for activity_delete_sand_voice: its 9 id'd views as final fields set only in the constructor.
 */
public abstract class ActivityDeleteSandVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final ImageView ivRation;

  /**
   * One of two SeekBars in this binding; voiceSeekbar is the other, so pick the field by name, not
   * by type.
   */
  @NonNull
  public final SeekBar mSeekbar;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * tvVoice is a TextView and voiceSeekbar a SeekBar.
   */
  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final SeekBar voiceSeekbar;

  /**
   * The parameters follow alphabetical field order, and the subclass must pass its slots in that
   * same order.
   */
  protected ActivityDeleteSandVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAudio, ImageView btnBack, TextView btnMake, ImageView ivRation, SeekBar mSeekbar,
      TextView tvPlayTime, TextView tvTotalTime, TextView tvVoice, SeekBar voiceSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.btnBack = btnBack;
    this.btnMake = btnMake;
    this.ivRation = ivRation;
    this.mSeekbar = mSeekbar;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
    this.tvVoice = tvVoice;
    this.voiceSeekbar = voiceSeekbar;
  }

  @NonNull
  public static ActivityDeleteSandVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeleteSandVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and maps its views into this binding type in one step.
    return ViewDataBinding.<ActivityDeleteSandVoiceBinding>inflateInternal(inflater, R.layout.activity_delete_sand_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteSandVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeleteSandVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the tree is returned detached.
    return ViewDataBinding.<ActivityDeleteSandVoiceBinding>inflateInternal(inflater, R.layout.activity_delete_sand_voice, null, false, component);
  }

  public static ActivityDeleteSandVoiceBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDeleteSandVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's binding was made for activity_delete_sand_voice.
    return (ActivityDeleteSandVoiceBinding)bind(component, view, R.layout.activity_delete_sand_voice);
  }
}
