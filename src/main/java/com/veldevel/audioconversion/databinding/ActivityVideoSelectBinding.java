/*
 * Gives typed access to the three views with ids in the activity_video_select layout: a back
 * ImageView, a RecyclerView and an EditTextWithDel search field. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in
 * ViewDataBinding.bind for a view that already exists. A concrete subclass,
 * ActivityVideoSelectBindingImpl, finds the views and passes them to the constructor. The public
 * final fields are set only there and never change afterwards.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevel.audioconversion.R;
import com.veldevel.audioconversion.view.EditTextWithDel;

public abstract class ActivityVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView fileListRv;

  @NonNull
  public final EditTextWithDel searchView;

  /**
   * Subclasses pass the views they have already found, in this fixed parameter order.
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * ActivityVideoSelectBindingImpl passes 0.
   */
  protected ActivityVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView fileListRv, EditTextWithDel searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fileListRv = fileListRv;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not supply one.
    // That component can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three-argument inflate paths end here. attachToRoot decides whether the inflated
    // hierarchy is added to root.
    return ViewDataBinding.<ActivityVideoSelectBinding>inflateInternal(inflater, R.layout.activity_video_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached. The root view therefore gets no parent layout
    // params, and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityVideoSelectBinding>inflateInternal(inflater, R.layout.activity_video_select, null, false, component);
  }

  public static ActivityVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for activity_video_select is cast down to this abstract
    // type.
    return (ActivityVideoSelectBinding)bind(component, view, R.layout.activity_video_select);
  }
}
