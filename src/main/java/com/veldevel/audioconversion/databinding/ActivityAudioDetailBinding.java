/*
 * Typed binding for activity_audio_detail exposing its twelve views with ids: eight TextViews,
 * three ImageViews and the SeekBar. Every inflate overload reaches inflateInternal with
 * R.layout.activity_audio_detail, and bind looks the view up by the same id; the shorter forms
 * pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the activity_audio_detail layout. record_name is an EditText in the layout, bound as
 * the TextView it is. The view fields are set once in the constructor.
 */
public abstract class ActivityAudioDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioBack;

  @NonNull
  public final TextView audioCut;

  @NonNull
  public final TextView audioForward;

  @NonNull
  public final TextView audioSpeed;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final SeekBar mSeekbar;

  @NonNull
  public final TextView recordName;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Parameters are in alphabetical order of field name, so ActivityAudioDetailBindingImpl picks
   * each view's slot by position; adding a view means changing both lists together.
   */
  protected ActivityAudioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioBack, TextView audioCut, TextView audioForward, TextView audioSpeed, ImageView
      btnAudio, ImageView btnBack, TextView btnShare, ImageView imgAudio, SeekBar mSeekbar, TextView
      recordName, TextView tvPlayTime, TextView tvTotalTime) {
    // _localFieldCount is how many observable fields this binding tracks;
    // ActivityAudioDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBack = audioBack;
    this.audioCut = audioCut;
    this.audioForward = audioForward;
    this.audioSpeed = audioSpeed;
    this.btnAudio = btnAudio;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.imgAudio = imgAudio;
    this.mSeekbar = mSeekbar;
    this.recordName = recordName;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; a non-null root also
    // supplies the layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioDetailBinding>inflateInternal(inflater, R.layout.activity_audio_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioDetailBinding>inflateInternal(inflater, R.layout.activity_audio_detail, null, false, component);
  }

  public static ActivityAudioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAudioDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_audio_detail, cast to this
    // type.
    return (ActivityAudioDetailBinding)bind(component, view, R.layout.activity_audio_detail);
  }
}
