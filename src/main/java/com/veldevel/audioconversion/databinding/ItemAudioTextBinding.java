/*
 * Inflates the item_audio_text layout and binds its RelativeLayout root together with six views
 * found beneath it. Both inflate overloads delegate to bind. bind checks info_view, item_num,
 * item_person_name, item_person_view, item_text_view and item_time_view in that order, and its
 * labelled block breaks at the first null result. After a break, the last id tried is turned into
 * a resource name and thrown in a NullPointerException, so no partially filled binding is ever
 * returned. getRoot and itemMemSub expose the same root view.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeEditText;
import com.selvenor.baselibrary.widget.shapeView.view.ShapeTextView;
import com.veldevel.audioconversion.R;

public final class ItemAudioTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoView;

  /**
   * Refers to the root itself, cast in bind, not to a view found by id.
   */
  @NonNull
  public final RelativeLayout itemMemSub;

  @NonNull
  public final ShapeTextView itemNum;

  /**
   * Typed here as a ShapeTextView; if the view under item_person_name has an incompatible type,
   * the unchecked assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView itemPersonName;

  @NonNull
  public final RelativeLayout itemPersonView;

  @NonNull
  public final ShapeEditText itemTextView;

  @NonNull
  public final TextView itemTimeView;

  private ItemAudioTextBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout infoView,
      @NonNull RelativeLayout itemMemSub, @NonNull ShapeTextView itemNum,
      @NonNull ShapeTextView itemPersonName, @NonNull RelativeLayout itemPersonView,
      @NonNull ShapeEditText itemTextView, @NonNull TextView itemTimeView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.itemMemSub = itemMemSub;
    this.itemNum = itemNum;
    this.itemPersonName = itemPersonName;
    this.itemPersonView = itemPersonView;
    this.itemTextView = itemTextView;
    this.itemTimeView = itemTimeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly after inflation.
    View root = inflater.inflate(R.layout.item_audio_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.info_view;
      // ViewBindings.findChildViewById returns null when no view with this id is found; that null
      // is what triggers the break.
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The root is cast here, after info_view has been found, so a missing info_view is reported
      // before any cast of the root is attempted.
      RelativeLayout itemMemSub = (RelativeLayout) rootView;

      id = R.id.item_num;
      ShapeTextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_person_name;
      ShapeTextView itemPersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonName == null) {
        break missingId;
      }

      id = R.id.item_person_view;
      RelativeLayout itemPersonView = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonView == null) {
        break missingId;
      }

      id = R.id.item_text_view;
      ShapeEditText itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      id = R.id.item_time_view;
      TextView itemTimeView = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeView == null) {
        break missingId;
      }

      return new ItemAudioTextBinding((RelativeLayout) rootView, infoView, itemMemSub, itemNum,
          itemPersonName, itemPersonView, itemTextView, itemTimeView);
    }
    // getResourceName gives the full resource name for the id. For example, a missing
    // item_person_view stops the checks before item_text_view and item_time_view, and only
    // item_person_view appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
