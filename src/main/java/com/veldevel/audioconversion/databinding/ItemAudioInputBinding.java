/*
 * Inflates the item_audio_input layout and keeps typed references to its root and four child
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * resolves each child by id in a fixed order and builds the object only once every lookup
 * succeeds. If a lookup fails, bind throws a NullPointerException naming the first id that was not
 * found. The root must be a RelativeLayout; it is held both as the private value returned by
 * getRoot and as the public itemMemSub.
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

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.veldevel.audioconversion.R;

public final class ItemAudioInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind fills this from the same root view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemMemSub;

  @NonNull
  public final ShapeableImageView ivFileIcon;

  @NonNull
  public final ShapeButton ivFileInputIcon;

  @NonNull
  public final TextView tvDirName;

  @NonNull
  public final TextView tvDirTime;

  private ItemAudioInputBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemMemSub, @NonNull ShapeableImageView ivFileIcon,
      @NonNull ShapeButton ivFileInputIcon, @NonNull TextView tvDirName,
      @NonNull TextView tvDirTime) {
    this.rootView = rootView;
    this.itemMemSub = itemMemSub;
    this.ivFileIcon = ivFileIcon;
    this.ivFileInputIcon = ivFileInputIcon;
    this.tvDirName = tvDirName;
    this.tvDirTime = tvDirTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated standalone, so layout params declared on the XML
    // root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done below, so
    // attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.item_audio_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioInputBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout itemMemSub = (RelativeLayout) rootView;

      id = R.id.iv_file_icon;
      ShapeableImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_file_input_icon;
      ShapeButton ivFileInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileInputIcon == null) {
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

      return new ItemAudioInputBinding((RelativeLayout) rootView, itemMemSub, ivFileIcon,
          ivFileInputIcon, tvDirName, tvDirTime);
    }
    // id still holds the value set just before the break. For example, if tv_dir_name is absent,
    // the tv_dir_time lookup never runs and the message names tv_dir_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
