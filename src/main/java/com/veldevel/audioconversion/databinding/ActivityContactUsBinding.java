/*
 * Gives typed access to the eight id'd views of the contact-us layout and the ways to create or
 * attach that binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_contact_us, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass calls the protected constructor
 * with views it has already found in the inflated tree.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldevel.audioconversion.R;

/**
 * Binding for the activity_contact_us layout. The view fields are set once in the constructor.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnIcp;

  @NonNull
  public final Button btnSaveQr;

  @NonNull
  public final TextView usTime;

  @NonNull
  public final ImageView wxAvatar;

  @NonNull
  public final TextView wxInfo;

  @NonNull
  public final TextView wxName;

  @NonNull
  public final ImageView wxQrcode;

  /**
   * The subclass passes each view already cast. The parameters are in alphabetical field order,
   * not slot order, so this order decides which slot feeds which field.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnIcp, Button btnSaveQr, TextView usTime, ImageView wxAvatar, TextView wxInfo, TextView wxName, ImageView wxQrcode) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnIcp = btnIcp;
    this.btnSaveQr = btnSaveQr;
    this.usTime = usTime;
    this.wxAvatar = wxAvatar;
    this.wxInfo = wxInfo;
    this.wxName = wxName;
    this.wxQrcode = wxQrcode;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate paths share one inflation call by delegating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree only takes its layout params from root and is not
    // added to it; with true it is added.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned on its own and not
    // added to any ViewGroup.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type, so view is expected to be the root of a
    // tree inflated from activity_contact_us.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
