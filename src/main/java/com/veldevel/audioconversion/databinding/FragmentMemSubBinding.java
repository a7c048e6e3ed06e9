/*
 * Gives typed access to twelve views of the fragment_mem_sub layout and creates bindings over that
 * layout. Among these views are a Banner, a ScrollTextView, a RecyclerView, four ShapeButtons and
 * four TextViews. The inflate methods build a tree from R.layout.fragment_mem_sub, and the bind
 * methods wrap a tree that is already inflated. Overloads without a component forward
 * DataBindingUtil's default component. A subclass supplies every view through the protected
 * constructor, which stores each one in a final field.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.veldevel.audioconversion.R;
import com.veldevel.audioconversion.view.ScrollTextView;
import com.youth.banner.Banner;

public abstract class FragmentMemSubBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeButton btnNextBuy;

  @NonNull
  public final ShapeButton btnPriPro;

  @NonNull
  public final ShapeButton btnSubBuy;

  @NonNull
  public final ShapeButton btnUserP;

  @NonNull
  public final RelativeLayout memCard;

  @NonNull
  public final TextView memName;

  @NonNull
  public final TextView memStateText;

  @NonNull
  public final RecyclerView rvMemProduct;

  @NonNull
  public final ScrollTextView scrLabel;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView vip6;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. There are
   * four ShapeButtons and four TextViews here, so passing two views of the same type in swapped
   * positions still compiles but wires each field to the wrong view.
   */
  protected FragmentMemSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ShapeButton btnNextBuy, ShapeButton btnPriPro, ShapeButton btnSubBuy,
      ShapeButton btnUserP, RelativeLayout memCard, TextView memName, TextView memStateText,
      RecyclerView rvMemProduct, ScrollTextView scrLabel, TextView tvDemo, TextView vip6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnNextBuy = btnNextBuy;
    this.btnPriPro = btnPriPro;
    this.btnSubBuy = btnSubBuy;
    this.btnUserP = btnUserP;
    this.memCard = memCard;
    this.memName = memName;
    this.memStateText = memStateText;
    this.rvMemProduct = rvMemProduct;
    this.scrLabel = scrLabel;
    this.tvDemo = tvDemo;
    this.vip6 = vip6;
  }

  @NonNull
  public static FragmentMemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent registered, and null
    // if nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. A null root leaves the top view without
    // layout params until the caller places it in a container.
    return ViewDataBinding.<FragmentMemSubBinding>inflateInternal(inflater, R.layout.fragment_mem_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add getRoot() to its own
    // container.
    return ViewDataBinding.<FragmentMemSubBinding>inflateInternal(inflater, R.layout.fragment_mem_sub, null, false, component);
  }

  public static FragmentMemSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_mem_sub, because the layout id
    // picks the binding class that is created.
    return (FragmentMemSubBinding)bind(component, view, R.layout.fragment_mem_sub);
  }
}
