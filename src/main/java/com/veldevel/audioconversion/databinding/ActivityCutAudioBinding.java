/*
 * Exposes the cut-audio layout's views as typed final fields and offers static ways to obtain the
 * binding. Among the fields are a RangeSeekBar from the jaygoo widget library and the app's own
 * WaveSurfaceView and WaveformView. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.activity_cut_audio, and every bind overload reaches ViewDataBinding.bind with that
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass hands the views to the protected constructor after locating them in the inflated tree.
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

import com.jaygoo.widget.RangeSeekBar;
import com.veldevel.audioconversion.R;
import com.veldevel.audioconversion.utils.wavelibrary.view.WaveSurfaceView;
import com.veldevel.audioconversion.utils.wavelibrary.view.WaveformView;

/**
 * Binding for activity_cut_audio: its 14 id'd views as final fields set only in the constructor.
 */
public abstract class ActivityCutAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final TextView cutPlayTime;

  @NonNull
  public final TextView cutTotalTime;

  @NonNull
  public final ImageView ivRation;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the same holds for
   * rightCover.
   */
  @NonNull
  public final View leftCover;

  @NonNull
  public final SeekBar mSeekbar;

  /**
   * Typed as the library RangeSeekBar, so the subclass's cast of its slot depends on the layout
   * declaring that exact class.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final View rightCover;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * The two wave views have different classes; wavesfv is a WaveSurfaceView and waveview a
   * WaveformView.
   */
  @NonNull
  public final WaveSurfaceView wavesfv;

  @NonNull
  public final WaveformView waveview;

  /**
   * The subclass supplies each view already cast, in this alphabetical parameter order rather than
   * the layout's slot order; reordering parameters here would require matching changes there.
   */
  protected ActivityCutAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAudio, ImageView btnBack, TextView btnMake, TextView cutPlayTime,
      TextView cutTotalTime, ImageView ivRation, View leftCover, SeekBar mSeekbar,
      RangeSeekBar rangeSeekBar, View rightCover, TextView tvPlayTime, TextView tvTotalTime,
      WaveSurfaceView wavesfv, WaveformView waveview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.btnBack = btnBack;
    this.btnMake = btnMake;
    this.cutPlayTime = cutPlayTime;
    this.cutTotalTime = cutTotalTime;
    this.ivRation = ivRation;
    this.leftCover = leftCover;
    this.mSeekbar = mSeekbar;
    this.rangeSeekBar = rangeSeekBar;
    this.rightCover = rightCover;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
    this.wavesfv = wavesfv;
    this.waveview = waveview;
  }

  @NonNull
  public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return ViewDataBinding.<ActivityCutAudioBinding>inflateInternal(inflater, R.layout.activity_cut_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, via the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root has no layout params from a parent until
    // it is added somewhere.
    return ViewDataBinding.<ActivityCutAudioBinding>inflateInternal(inflater, R.layout.activity_cut_audio, null, false, component);
  }

  public static ActivityCutAudioBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCutAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (ActivityCutAudioBinding)bind(component, view, R.layout.activity_cut_audio);
  }
}
