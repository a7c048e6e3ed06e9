/*
 * Inflates the item_goods layout and binds its RelativeLayout root with one image view and three
 * text views. Each inflate overload delegates to bind. bind resolves img_type, casts the root,
 * then resolves tv_content, tv_name and tv_pay, stopping at the first one not found. That stop
 * leads to a NullPointerException with the missing id's resource name. A returned binding
 * therefore always has every field set, and itemMemSub is the same object that getRoot returns.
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

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgType;

  /**
   * Holds the root itself, not a separate child view.
   */
  @NonNull
  public final RelativeLayout itemMemSub;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  private ItemGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgType,
      @NonNull RelativeLayout itemMemSub, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.itemMemSub = itemMemSub;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout params on the XML root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // Placed after the img_type check, so a missing img_type is reported ahead of any cast
      // failure on the root.
      RelativeLayout itemMemSub = (RelativeLayout) rootView;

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

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new ItemGoodsBinding((RelativeLayout) rootView, imgType, itemMemSub, tvContent, tvName,
          tvPay);
    }
    // For example, if tv_name is absent, id is R.id.tv_name at the break, tv_pay is never checked,
    // and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
