/*
 * Binds the item_time_his_header layout: a RelativeLayout root holding a ShapeableImageView and a
 * date TextView. inflate builds the tree from the layout resource and passes it to bind, which
 * casts the root, then finds iv_product_bg and tv_date_name in that order. It returns a filled
 * instance or throws naming the first missing id.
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

public final class ItemTimeHisHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the cast root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemMemSub;

  @NonNull
  public final ShapeableImageView ivProductBg;

  @NonNull
  public final TextView tvDateName;

  /**
   * Called only from bind once both lookups succeed, so no field is null.
   */
  private ItemTimeHisHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemMemSub, @NonNull ShapeableImageView ivProductBg,
      @NonNull TextView tvDateName) {
    this.rootView = rootView;
    this.itemMemSub = itemMemSub;
    this.ivProductBg = ivProductBg;
    this.tvDateName = tvDateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeHisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeHisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives layout params, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_time_his_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeHisHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // before a missing child can be reported.
      RelativeLayout itemMemSub = (RelativeLayout) rootView;

      id = R.id.iv_product_bg;
      ShapeableImageView ivProductBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductBg == null) {
        break missingId;
      }

      id = R.id.tv_date_name;
      TextView tvDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDateName == null) {
        break missingId;
      }

      return new ItemTimeHisHeaderBinding((RelativeLayout) rootView, itemMemSub, ivProductBg,
          tvDateName);
    }
    // id still holds whichever lookup failed, for example R.id.tv_date_name when only the date
    // label is absent, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
