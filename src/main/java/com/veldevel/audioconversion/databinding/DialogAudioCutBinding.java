/*
 * Holds typed references to the nine TextViews of the dialog_audio_cut layout, together with
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in a ViewDataBinding library call, inflateInternal or bind, keyed by
 * R.layout.dialog_audio_cut. The non-deprecated overloads only supply
 * DataBindingUtil.getDefaultComponent() and delegate. The library picks the concrete subclass,
 * whose constructor finds the views and passes them up here.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

/**
 * Binding for the dialog_audio_cut layout. The view fields are set once in the constructor.
 */
public abstract class DialogAudioCutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView rDrdc;

  @NonNull
  public final TextView rGszh;

  @NonNull
  public final TextView rTqbz;

  @NonNull
  public final TextView rTqrs;

  @NonNull
  public final TextView rYltj;

  @NonNull
  public final TextView rYpcj;

  @NonNull
  public final TextView rYpjz;

  @NonNull
  public final TextView rYppj;

  /**
   * The parameters run in alphabetical order of the field names, and a subclass must pass its
   * views in exactly this order. All nine are TextView, so a swapped argument would still compile
   * and would silently store the wrong view in a field.
   */
  protected DialogAudioCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView rDrdc, TextView rGszh, TextView rTqbz, TextView rTqrs, TextView
      rYltj, TextView rYpcj, TextView rYpjz, TextView rYppj) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rDrdc = rDrdc;
    this.rGszh = rGszh;
    this.rTqbz = rTqbz;
    this.rTqrs = rTqrs;
    this.rYltj = rYltj;
    this.rYpcj = rYpcj;
    this.rYpjz = rYpjz;
    this.rYppj = rYppj;
  }

  /**
   * When root is given, it supplies layout parameters for the inflated view; with attachToRoot
   * true, the view is also added to root as a child.
   */
  @NonNull
  public static DialogAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioCutBinding>inflateInternal(inflater, R.layout.dialog_audio_cut, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: this overload reaches inflateInternal with root null and attachToRoot
   * false.
   */
  @NonNull
  public static DialogAudioCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAudioCutBinding>inflateInternal(inflater, R.layout.dialog_audio_cut, null, false, component);
  }

  /**
   * Use this for a view that was inflated from dialog_audio_cut elsewhere; the layout id passed
   * down is what the library uses to choose the binding class for that view.
   */
  public static DialogAudioCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogAudioCutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAudioCutBinding)bind(component, view, R.layout.dialog_audio_cut);
  }
}
