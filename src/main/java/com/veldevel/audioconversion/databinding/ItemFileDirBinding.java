/*
 * Inflates the item_file_dir layout and keeps typed references to its RelativeLayout root and four
 * views found beneath it. The two inflate overloads end in bind, which casts the root first and
 * then looks up the icon, more-icon, name and time views in that order. The first lookup that
 * returns null breaks out of the labelled block. The method then throws a NullPointerException
 * naming that id, so a binding exists only when every view is present. itemMemSub is the root
 * itself, the same object returned by getRoot.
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

public final class ItemFileDirBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Aliases the root; changes made through this field affect the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemMemSub;

  @NonNull
  public final ShapeableImageView ivFileIcon;

  @NonNull
  public final ShapeableImageView ivFileMoreIcon;

  @NonNull
  public final TextView tvDirName;

  @NonNull
  public final TextView tvDirTime;

  private ItemFileDirBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemMemSub,
      @NonNull ShapeableImageView ivFileIcon, @NonNull ShapeableImageView ivFileMoreIcon,
      @NonNull TextView tvDirName, @NonNull TextView tvDirTime) {
    this.rootView = rootView;
    this.itemMemSub = itemMemSub;
    this.ivFileIcon = ivFileIcon;
    this.ivFileMoreIcon = ivFileMoreIcon;
    this.tvDirName = tvDirName;
    this.tvDirTime = tvDirTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileDirBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done manually below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_file_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileDirBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting before the lookups means a root of another type throws ClassCastException before
      // any id is checked.
      RelativeLayout itemMemSub = (RelativeLayout) rootView;

      id = R.id.iv_file_icon;
      ShapeableImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_file_more_icon;
      ShapeableImageView ivFileMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileMoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView tvDirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
        break missingId;
      }

      id = R.id.tv_dir_time;
      TextView tvDirTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDirTime == null) {
        break missingId;
      }

      return new ItemFileDirBinding((RelativeLayout) rootView, itemMemSub, ivFileIcon, ivFileMoreIcon,
          tvDirName, tvDirTime);
    }
    // If several views are missing, only the first in lookup order is reported. For example, when
    // iv_file_more_icon and tv_dir_time are both absent, the message names iv_file_more_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
