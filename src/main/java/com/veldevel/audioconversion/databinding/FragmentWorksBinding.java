/*
 * Exposes the eleven views of fragment_works as public final fields and offers the static ways to
 * obtain a binding. inflate and bind both go through ViewDataBinding with R.layout.fragment_works.
 * The subclass registered for that layout then calls the protected constructor. That constructor
 * assigns every field exactly once before the binding is returned, so callers never see an unset
 * view.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevel.audioconversion.R;

/**
 * Binding for the fragment_works layout. The view fields are set once in the constructor.
 */
public abstract class FragmentWorksBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnAllSelect;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout editBottomView;

  @NonNull
  public final TextView editDelView;

  @NonNull
  public final TextView editMoveView;

  @NonNull
  public final RecyclerView fileListRv;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final EditText searchView;

  /**
   * The parameters follow alphabetical field order, not layout order. Many of them share the
   * TextView type, so passing two views in swapped order would still compile and would bind the
   * wrong views.
   */
  protected FragmentWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, TextView btnAllSelect, TextView btnClose, TextView btnEdit, TextView
      btnSearch, LinearLayout editBottomView, TextView editDelView, TextView editMoveView,
      RecyclerView fileListRv, TextView fileName, EditText searchView) {
    // The subclass passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAllSelect = btnAllSelect;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.btnSearch = btnSearch;
    this.editBottomView = editBottomView;
    this.editDelView = editDelView;
    this.editMoveView = editMoveView;
    this.fileListRv = fileListRv;
    this.fileName = fileName;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This non-deprecated overload only adds DataBindingUtil's default component. The deprecated
    // overload below does the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorksBinding>inflateInternal(inflater, R.layout.fragment_works, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller has to place the returned root in a
    // container itself.
    return ViewDataBinding.<FragmentWorksBinding>inflateInternal(inflater, R.layout.fragment_works, null, false, component);
  }

  public static FragmentWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an existing view instead of inflating a new one. The cast assumes the view came
    // from fragment_works.
    return (FragmentWorksBinding)bind(component, view, R.layout.fragment_works);
  }
}
