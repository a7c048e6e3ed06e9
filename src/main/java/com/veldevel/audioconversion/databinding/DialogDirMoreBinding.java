/*
 * Exposes the five TextViews of the dialog_dir_more layout as final fields, plus static factories
 * that inflate that layout or bind an existing view from it. The plain overloads fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated ones, which make the actual
 * ViewDataBinding call with R.layout.dialog_dir_more. The library decides the concrete binding
 * class; its constructor locates the views and feeds them to the constructor here.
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
 * Binding for the dialog_dir_more layout. The view fields are set once in the constructor.
 */
public abstract class DialogDirMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView fileInputRecord;

  @NonNull
  public final TextView fileNewDir;

  @NonNull
  public final TextView tvMarkTime;

  @NonNull
  public final TextView tvMarkTitle;

  /**
   * The views arrive in alphabetical order of the field names. Every one is a TextView, so the
   * compiler cannot catch a subclass that passes two of them in swapped positions.
   */
  protected DialogDirMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView fileInputRecord, TextView fileNewDir, TextView tvMarkTime,
      TextView tvMarkTitle) {
    // The base class is told how many observable fields to watch; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.fileInputRecord = fileInputRecord;
    this.fileNewDir = fileNewDir;
    this.tvMarkTime = tvMarkTime;
    this.tvMarkTitle = tvMarkTitle;
  }

  /**
   * A non-null root supplies layout parameters and, when attachToRoot is true, becomes the parent
   * of the inflated view.
   */
  @NonNull
  public static DialogDirMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogDirMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDirMoreBinding>inflateInternal(inflater, R.layout.dialog_dir_more, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, passing null and false to inflateInternal.
   */
  @NonNull
  public static DialogDirMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogDirMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDirMoreBinding>inflateInternal(inflater, R.layout.dialog_dir_more, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_dir_more; the layout id lets the library select the
   * matching binding class.
   */
  public static DialogDirMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogDirMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDirMoreBinding)bind(component, view, R.layout.dialog_dir_more);
  }
}
