/*
 * Inflates the item_home layout and keeps typed references to its RelativeLayout root, two image
 * views and three text views. Both inflate overloads pass the inflated root to bind. bind checks
 * img_more and img_type, casts the root, then checks tc_pro_unit, tv_content and tv_name in that
 * order. On the first null lookup it throws a NullPointerException naming that id, so no binding
 * is returned with missing views. itemMemSub and getRoot share the same root view.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevel.audioconversion.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgType;

  /**
   * Same view as the root; bind sets it by casting rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemMemSub;

  @NonNull
  public final TextView tcProUnit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMore,
      @NonNull ImageView imgType, @NonNull RelativeLayout itemMemSub, @NonNull TextView tcProUnit,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgType = imgType;
    this.itemMemSub = itemMemSub;
    this.tcProUnit = tcProUnit;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_more;
      // An unchecked assignment: if the view under img_more has an incompatible type,
      // ClassCastException is thrown here instead of the missing-view error.
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // Cast after both image views are found, so a missing image view is reported before any root
      // cast failure.
      RelativeLayout itemMemSub = (RelativeLayout) rootView;

      id = R.id.tc_pro_unit;
      TextView tcProUnit = ViewBindings.findChildViewById(rootView, id);
      if (tcProUnit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeBinding((RelativeLayout) rootView, imgMore, imgType, itemMemSub, tcProUnit,
          tvContent, tvName);
    }
    // Only the first missing id in lookup order is reported. For example, with tc_pro_unit and
    // tv_name both absent, the message names tc_pro_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
