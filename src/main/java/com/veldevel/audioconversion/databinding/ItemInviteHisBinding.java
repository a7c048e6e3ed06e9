/*
 * Binds the item_invite_his layout, whose RelativeLayout root holds two TextViews (tv_phone and
 * tv_time) that are exposed as final fields. Both inflate overloads build the tree from the layout
 * resource and pass it to bind, which can also take a tree inflated elsewhere. bind looks up the
 * children in a fixed order and either returns a filled instance or throws, naming the first id it
 * could not find.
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

import com.veldevel.audioconversion.R;

public final class ItemInviteHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemMemSub;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private ItemInviteHisBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemMemSub, @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    // itemMemSub comes from the same cast root that fills rootView, so it and getRoot() return one
    // object.
    this.itemMemSub = itemMemSub;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; passing
    // attachToParent as true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_invite_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteHisBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break out of this block leaves it on the missing view;
    // tv_phone is checked before tv_time.
    missingId: {
      RelativeLayout itemMemSub = (RelativeLayout) rootView;

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemInviteHisBinding((RelativeLayout) rootView, itemMemSub, tvPhone, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
