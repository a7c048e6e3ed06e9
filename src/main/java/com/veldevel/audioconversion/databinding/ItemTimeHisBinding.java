/*
 * Binds the item_time_his layout: a RelativeLayout root holding five plain Views (his_line and
 * his_v1 to his_v4) and two TextViews. inflate builds the tree from the layout resource and passes
 * it to bind. bind looks up his_line, then his_v1 to his_v4, casts the root, and then finds the
 * two TextViews. It returns a filled instance, or throws naming the first id it did not find.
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

public final class ItemTimeHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These five are typed as plain View, so callers get only View methods on them without a cast of
   * their own.
   */
  @NonNull
  public final View hisLine;

  @NonNull
  public final View hisV1;

  @NonNull
  public final View hisV2;

  @NonNull
  public final View hisV3;

  @NonNull
  public final View hisV4;

  /**
   * Holds the cast root from bind, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemMemSub;

  @NonNull
  public final TextView tvHisTime;

  @NonNull
  public final TextView tvHisType;

  /**
   * Private; only bind constructs an instance, and only after all seven lookups have succeeded.
   */
  private ItemTimeHisBinding(@NonNull RelativeLayout rootView, @NonNull View hisLine,
      @NonNull View hisV1, @NonNull View hisV2, @NonNull View hisV3, @NonNull View hisV4,
      @NonNull RelativeLayout itemMemSub, @NonNull TextView tvHisTime, @NonNull TextView tvHisType) {
    this.rootView = rootView;
    this.hisLine = hisLine;
    this.hisV1 = hisV1;
    this.hisV2 = hisV2;
    this.hisV3 = hisV3;
    this.hisV4 = hisV4;
    this.itemMemSub = itemMemSub;
    this.tvHisTime = tvHisTime;
    this.tvHisType = tvHisType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only contributes layout params; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeHisBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs, so a break leaves the id of the missing view for the
    // message below.
    missingId: {
      id = R.id.his_line;
      View hisLine = ViewBindings.findChildViewById(rootView, id);
      if (hisLine == null) {
        break missingId;
      }

      id = R.id.his_v1;
      View hisV1 = ViewBindings.findChildViewById(rootView, id);
      if (hisV1 == null) {
        break missingId;
      }

      id = R.id.his_v2;
      View hisV2 = ViewBindings.findChildViewById(rootView, id);
      if (hisV2 == null) {
        break missingId;
      }

      id = R.id.his_v3;
      View hisV3 = ViewBindings.findChildViewById(rootView, id);
      if (hisV3 == null) {
        break missingId;
      }

      id = R.id.his_v4;
      View hisV4 = ViewBindings.findChildViewById(rootView, id);
      if (hisV4 == null) {
        break missingId;
      }

      // The cast sits after the five View lookups, so a missing his_line through his_v4 is
      // reported before a root of the wrong type would fail here with a ClassCastException.
      RelativeLayout itemMemSub = (RelativeLayout) rootView;

      id = R.id.tv_his_time;
      TextView tvHisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHisTime == null) {
        break missingId;
      }

      id = R.id.tv_his_type;
      TextView tvHisType = ViewBindings.findChildViewById(rootView, id);
      if (tvHisType == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; the first and seventh
      // arguments are the same root object.
      return new ItemTimeHisBinding((RelativeLayout) rootView, hisLine, hisV1, hisV2, hisV3, hisV4,
          itemMemSub, tvHisTime, tvHisType);
    }
    // For example, if only tv_his_type is missing, id still holds R.id.tv_his_type and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
