/*
 * Gives typed access to the eighteen id'd views of the directory-detail layout and the static ways
 * to create or look up the binding. Among the fields are a RecyclerView, three LinearLayout
 * containers in the edit area, and five home_btn TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_dir_detail, and every bind overload ends
 * in ViewDataBinding.bind with that id, with DataBindingUtil.getDefaultComponent() filled in where
 * no component is passed. The protected constructor is the only place the fields are set.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevel.audioconversion.R;

/**
 * Binding for the activity_dir_detail layout. The view fields are set once in the constructor.
 */
public abstract class ActivityDirDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllSelect;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnSearch;

  /**
   * A LinearLayout, not a single widget, holding the edit row that contains editMoveView and
   * editDelView.
   */
  @NonNull
  public final LinearLayout editBottomView;

  @NonNull
  public final ImageView editDelIcon;

  @NonNull
  public final TextView editDelText;

  @NonNull
  public final LinearLayout editDelView;

  @NonNull
  public final ImageView editMoveIcon;

  @NonNull
  public final LinearLayout editMoveView;

  /**
   * The RecyclerView comes with no adapter or layout manager from this class; callers set those
   * up.
   */
  @NonNull
  public final RecyclerView fileListRv;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView homeBtnAll;

  @NonNull
  public final TextView homeBtnFail;

  @NonNull
  public final TextView homeBtnIng;

  @NonNull
  public final TextView homeBtnNot;

  @NonNull
  public final TextView homeBtnOver;

  /**
   * Takes the views already cast by the subclass, in alphabetical field order, which the
   * subclass's slot indexes must follow.
   */
  protected ActivityDirDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllSelect, TextView btnBack, TextView btnClose, TextView btnEdit, TextView
      btnSearch, LinearLayout editBottomView, ImageView editDelIcon, TextView editDelText,
      LinearLayout editDelView, ImageView editMoveIcon, LinearLayout editMoveView, RecyclerView
      fileListRv, TextView fileName, TextView homeBtnAll, TextView homeBtnFail, TextView homeBtnIng,
      TextView homeBtnNot, TextView homeBtnOver) {
    // _localFieldCount sizes the base class's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllSelect = btnAllSelect;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.btnSearch = btnSearch;
    this.editBottomView = editBottomView;
    this.editDelIcon = editDelIcon;
    this.editDelText = editDelText;
    this.editDelView = editDelView;
    this.editMoveIcon = editMoveIcon;
    this.editMoveView = editMoveView;
    this.fileListRv = fileListRv;
    this.fileName = fileName;
    this.homeBtnAll = homeBtnAll;
    this.homeBtnFail = homeBtnFail;
    this.homeBtnIng = homeBtnIng;
    this.homeBtnNot = homeBtnNot;
    this.homeBtnOver = homeBtnOver;
  }

  @NonNull
  public static ActivityDirDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityDirDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen together in the base class for
    // R.layout.activity_dir_detail.
    return ViewDataBinding.<ActivityDirDetailBinding>inflateInternal(inflater, R.layout.activity_dir_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityDirDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityDirDetailBinding>inflateInternal(inflater, R.layout.activity_dir_detail, null, false, component);
  }

  public static ActivityDirDetailBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDirDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result, so view is expected to come from
    // activity_dir_detail.
    return (ActivityDirDetailBinding)bind(component, view, R.layout.activity_dir_detail);
  }
}
