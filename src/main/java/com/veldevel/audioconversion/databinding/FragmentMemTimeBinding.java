/*
 * Gives typed access to nine views of the fragment_mem_time layout and creates bindings over that
 * layout. Among them are three plain Buttons, one ShapeButton, a RecyclerView, a RelativeLayout
 * and three TextViews. The inflate methods create a tree from R.layout.fragment_mem_time, and the
 * bind methods wrap one that already exists. Overloads without a component forward
 * DataBindingUtil's default component to the fuller forms. A subclass hands in each view through
 * the protected constructor, which stores it in a final field.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.veldevel.audioconversion.R;

public abstract class FragmentMemTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextBuy;

  @NonNull
  public final Button btnPriPro;

  @NonNull
  public final ShapeButton btnSubBuy;

  @NonNull
  public final Button btnUserP;

  @NonNull
  public final RelativeLayout memCard;

  @NonNull
  public final TextView memName;

  @NonNull
  public final TextView memStateText;

  @NonNull
  public final RecyclerView rvMemProduct;

  @NonNull
  public final TextView tvMark;

  /**
   * Views are passed in alphabetical order of the field names. btnSubBuy is a ShapeButton while
   * the other three buttons are plain Buttons, so a Button passed in its slot would not compile.
   * The three Buttons and the three TextViews, however, can be swapped without any error.
   */
  protected FragmentMemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextBuy, Button btnPriPro, ShapeButton btnSubBuy, Button btnUserP,
      RelativeLayout memCard, TextView memName, TextView memStateText, RecyclerView rvMemProduct,
      TextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextBuy = btnNextBuy;
    this.btnPriPro = btnPriPro;
    this.btnSubBuy = btnSubBuy;
    this.btnUserP = btnUserP;
    this.memCard = memCard;
    this.memName = memName;
    this.memStateText = memStateText;
    this.rvMemProduct = rvMemProduct;
    this.tvMark = tvMark;
  }

  @NonNull
  public static FragmentMemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, and null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With a null root the top view gets no layout params
    // until it is placed in a parent.
    return ViewDataBinding.<FragmentMemTimeBinding>inflateInternal(inflater, R.layout.fragment_mem_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentMemTimeBinding>inflateInternal(inflater, R.layout.fragment_mem_time, null, false, component);
  }

  public static FragmentMemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_mem_time, because the layout id
    // selects which binding class is made.
    return (FragmentMemTimeBinding)bind(component, view, R.layout.fragment_mem_time);
  }
}
