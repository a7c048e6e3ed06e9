/*
 * Gives callers the nine views of the activity_select_file layout and builds instances through
 * static inflate and bind factories. Overloads without a component look up DataBindingUtil's
 * default and forward to the deprecated overloads, which pass R.layout.activity_select_file to
 * ViewDataBinding. ActivitySelectFileBindingImpl finishes construction by handing its mapped views
 * to the protected constructor here.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

/**
 * Binding for activity_select_file: the picker's header, search box, tabs and the ViewPager (file_list_rv) of library pages.
 */
public abstract class ActivitySelectFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnSearchCancel;

  /**
   * Typed as a ViewPager; ActivitySelectFileBindingImpl casts slot 9 to it.
   */
  @NonNull
  public final ViewPager fileListRv;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TabLayout tabCustom;

  @NonNull
  public final LinearLayout vHideView;

  @NonNull
  public final LinearLayout vSearch;

  /**
   * Arguments arrive in field order, with vHideView and vSearch last; swapping two arguments of
   * the same type would compile but mislabel the views.
   */
  protected ActivitySelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnSearch, TextView btnSearchCancel, ViewPager fileListRv, TextView fileName, EditText searchView, TabLayout tabCustom, LinearLayout vHideView, LinearLayout vSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.fileListRv = fileListRv;
    this.fileName = fileName;
    this.searchView = searchView;
    this.tabCustom = tabCustom;
    this.vHideView = vHideView;
    this.vSearch = vSearch;
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root and root's layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the three-argument overload, which supplies the default component.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFileBinding>inflateInternal(inflater, R.layout.activity_select_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; inflates with no parent and with attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFileBinding>inflateInternal(inflater, R.layout.activity_select_file, null, false, component);
  }

  public static ActivitySelectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of bind(View); the cast fails if the view came from another layout.
   */
  @Deprecated
  public static ActivitySelectFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectFileBinding)bind(component, view, R.layout.activity_select_file);
  }
}
