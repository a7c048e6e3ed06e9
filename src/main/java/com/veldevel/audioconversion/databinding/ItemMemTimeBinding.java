/*
 * Binds the item_mem_time layout: a RelativeLayout root holding a ShapeableImageView and three
 * TextViews. inflate builds the tree and passes it to bind, which casts the root and then finds
 * iv_product_bg, tc_pro_unit, tv_pro_money and tv_pro_name in that order. It returns a filled
 * instance, or throws naming the first id it did not find.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.veldevel.audioconversion.R;

public final class ItemMemTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout itemMemSub;

  @NonNull
  public final ShapeableImageView ivProductBg;

  @NonNull
  public final TextView tcProUnit;

  @NonNull
  public final TextView tvProMoney;

  @NonNull
  public final TextView tvProName;

  /**
   * Reached only from bind after all four child lookups succeeded, so all fields are non-null.
   */
  private ItemMemTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemMemSub, @NonNull ShapeableImageView ivProductBg,
      @NonNull TextView tcProUnit, @NonNull TextView tvProMoney, @NonNull TextView tvProName) {
    this.rootView = rootView;
    this.itemMemSub = itemMemSub;
    this.ivProductBg = ivProductBg;
    this.tcProUnit = tcProUnit;
    this.tvProMoney = tvProMoney;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mem_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id on the view that was
    // missing.
    missingId: {
      RelativeLayout itemMemSub = (RelativeLayout) rootView;

      id = R.id.iv_product_bg;
      // iv_product_bg is fetched as a ShapeableImageView here, so the layout must use that type
      // for this id.
      ShapeableImageView ivProductBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductBg == null) {
        break missingId;
      }

      id = R.id.tc_pro_unit;
      TextView tcProUnit = ViewBindings.findChildViewById(rootView, id);
      if (tcProUnit == null) {
        break missingId;
      }

      id = R.id.tv_pro_money;
      TextView tvProMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvProMoney == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      return new ItemMemTimeBinding((RelativeLayout) rootView, itemMemSub, ivProductBg, tcProUnit,
          tvProMoney, tvProName);
    }
    // For example, when tc_pro_unit is absent, id still holds R.id.tc_pro_unit, and the exception
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
