/*
 * Gives typed access to 33 views of the fragment_my layout and creates bindings over that layout.
 * The views are twelve ImageViews, eleven RelativeLayouts, five TextViews, three LinearLayouts and
 * two ShapeButtons. The inflate methods build a tree from R.layout.fragment_my, and the bind
 * methods wrap one that is already inflated. Overloads without a component forward
 * DataBindingUtil's default component to the fuller forms. A subclass finds each view and passes
 * all 33 to the protected constructor, which stores each one in a final field.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.veldevel.audioconversion.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyCode;

  @NonNull
  public final ImageView myAvatar;

  @NonNull
  public final ShapeButton myBtnShow;

  @NonNull
  public final ImageView myFeedIcon;

  @NonNull
  public final ShapeButton myGiftBtn;

  @NonNull
  public final ImageView myGiftIcon;

  @NonNull
  public final ImageView myGiftMore;

  @NonNull
  public final LinearLayout myGiftView;

  /**
   * myLineAbout through myLineUser, together with myMemBg, myUserCode and myUserInfo, are the
   * eleven RelativeLayout fields. Code that needs a specific layout subtype must use one of these.
   */
  @NonNull
  public final RelativeLayout myLineAbout;

  @NonNull
  public final RelativeLayout myLineFeed;

  @NonNull
  public final RelativeLayout myLineGift;

  @NonNull
  public final RelativeLayout myLinePri;

  @NonNull
  public final RelativeLayout myLineSet;

  @NonNull
  public final RelativeLayout myLineSub;

  @NonNull
  public final RelativeLayout myLineUs;

  @NonNull
  public final RelativeLayout myLineUser;

  @NonNull
  public final TextView myLogin;

  @NonNull
  public final ImageView myMem;

  @NonNull
  public final RelativeLayout myMemBg;

  @NonNull
  public final TextView myPhone;

  @NonNull
  public final ImageView myPriIcon;

  @NonNull
  public final ImageView mySetIcon;

  @NonNull
  public final ImageView myShareIcon;

  @NonNull
  public final ImageView mySubIcon;

  @NonNull
  public final ImageView myUsIcon;

  @NonNull
  public final RelativeLayout myUserCode;

  @NonNull
  public final ImageView myUserIcon;

  @NonNull
  public final RelativeLayout myUserInfo;

  @NonNull
  public final LinearLayout myWhiteBg1;

  @NonNull
  public final LinearLayout myWhiteBg2;

  @NonNull
  public final TextView tvMyCode;

  @NonNull
  public final TextView vipContent;

  @NonNull
  public final TextView vipState;

  /**
   * The 33 parameters follow the alphabetical order of the field names, not the layout order, and
   * the subclass passes them by position. With twelve ImageViews and eleven RelativeLayouts in the
   * list, two views of the same type passed in swapped positions still compile and silently wire
   * each field to the other's view. After any layout change, check each argument against its field
   * name rather than relying on the compiler.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMyCode, ImageView myAvatar, ShapeButton myBtnShow, ImageView myFeedIcon,
      ShapeButton myGiftBtn, ImageView myGiftIcon, ImageView myGiftMore, LinearLayout myGiftView,
      RelativeLayout myLineAbout, RelativeLayout myLineFeed, RelativeLayout myLineGift,
      RelativeLayout myLinePri, RelativeLayout myLineSet, RelativeLayout myLineSub,
      RelativeLayout myLineUs, RelativeLayout myLineUser, TextView myLogin, ImageView myMem,
      RelativeLayout myMemBg, TextView myPhone, ImageView myPriIcon, ImageView mySetIcon,
      ImageView myShareIcon, ImageView mySubIcon, ImageView myUsIcon, RelativeLayout myUserCode,
      ImageView myUserIcon, RelativeLayout myUserInfo, LinearLayout myWhiteBg1,
      LinearLayout myWhiteBg2, TextView tvMyCode, TextView vipContent, TextView vipState) {
    // The superclass must be initialised before any view is stored. Each field is final and set
    // only here, so a binding always keeps the views it was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyCode = ivMyCode;
    this.myAvatar = myAvatar;
    this.myBtnShow = myBtnShow;
    this.myFeedIcon = myFeedIcon;
    this.myGiftBtn = myGiftBtn;
    this.myGiftIcon = myGiftIcon;
    this.myGiftMore = myGiftMore;
    this.myGiftView = myGiftView;
    this.myLineAbout = myLineAbout;
    this.myLineFeed = myLineFeed;
    this.myLineGift = myLineGift;
    this.myLinePri = myLinePri;
    this.myLineSet = myLineSet;
    this.myLineSub = myLineSub;
    this.myLineUs = myLineUs;
    this.myLineUser = myLineUser;
    this.myLogin = myLogin;
    this.myMem = myMem;
    this.myMemBg = myMemBg;
    this.myPhone = myPhone;
    this.myPriIcon = myPriIcon;
    this.mySetIcon = mySetIcon;
    this.myShareIcon = myShareIcon;
    this.mySubIcon = mySubIcon;
    this.myUsIcon = myUsIcon;
    this.myUserCode = myUserCode;
    this.myUserIcon = myUserIcon;
    this.myUserInfo = myUserInfo;
    this.myWhiteBg1 = myWhiteBg1;
    this.myWhiteBg2 = myWhiteBg2;
    this.tvMyCode = tvMyCode;
    this.vipContent = vipContent;
    this.vipState = vipState;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, and null if nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. A null root means the inflater cannot
    // build layout params for the top view, so its size attributes wait until the view is added to
    // a parent.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component. The view should be the root of a tree
    // inflated from fragment_my.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_my, because the layout id
    // decides which binding class the library creates for the view.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
