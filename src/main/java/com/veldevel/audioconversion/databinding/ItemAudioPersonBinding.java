/*
 * Inflates the item_audio_person layout and binds its RelativeLayout root plus three child views
 * into final fields. Each inflate overload delegates to bind, which looks up item_del_all,
 * item_num and item_person_name in that order and stops at the first absent one. When a lookup
 * stops early, bind throws a NullPointerException naming that id; otherwise it returns a binding
 * with every field set. itemMemSub and the value returned by getRoot are the same view.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeEditText;
import com.selvenor.baselibrary.widget.shapeView.view.ShapeTextView;
import com.veldevel.audioconversion.R;

public final class ItemAudioPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDelAll;

  /**
   * Same instance as rootView; no child lookup is done for it.
   */
  @NonNull
  public final RelativeLayout itemMemSub;

  @NonNull
  public final ShapeTextView itemNum;

  @NonNull
  public final ShapeEditText itemPersonName;

  private ItemAudioPersonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemDelAll,
      @NonNull RelativeLayout itemMemSub, @NonNull ShapeTextView itemNum,
      @NonNull ShapeEditText itemPersonName) {
    this.rootView = rootView;
    this.itemDelAll = itemDelAll;
    this.itemMemSub = itemMemSub;
    this.itemNum = itemNum;
    this.itemPersonName = itemPersonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_audio_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPersonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_del_all;
      ImageView itemDelAll = ViewBindings.findChildViewById(rootView, id);
      if (itemDelAll == null) {
        break missingId;
      }

      // This cast comes after item_del_all is resolved, so a non-RelativeLayout root that lacks
      // item_del_all reports the missing id instead of a ClassCastException.
      RelativeLayout itemMemSub = (RelativeLayout) rootView;

      id = R.id.item_num;
      ShapeTextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_person_name;
      ShapeEditText itemPersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonName == null) {
        break missingId;
      }

      return new ItemAudioPersonBinding((RelativeLayout) rootView, itemDelAll, itemMemSub, itemNum,
          itemPersonName);
    }
    // Only one missing id is ever reported: if both item_num and item_person_name are absent, the
    // message names item_num because that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
