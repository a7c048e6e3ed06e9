/*
 * Inflates the item_banner layout and binds its RelativeLayout root to five child views: one
 * button, two image views and two text views. Both inflate overloads pass the inflated root to
 * bind. bind resolves the children by id in declaration order and returns a binding only when all
 * five are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. Unlike the item bindings that expose the root as itemMemSub, this class
 * reaches the root only through getRoot.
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

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnGo;

  @NonNull
  public final ShapeableImageView ivBanner;

  /**
   * A separate view from ivBanner, found under its own id iv_banner1; both are required for bind
   * to succeed.
   */
  @NonNull
  public final ShapeableImageView ivBanner1;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  private ItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnGo,
      @NonNull ShapeableImageView ivBanner, @NonNull ShapeableImageView ivBanner1,
      @NonNull TextView tvMessage, @NonNull TextView tvMessage2) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivBanner = ivBanner;
    this.ivBanner1 = ivBanner1;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it with addView
    // right after inflation.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_go;
      // The result is assigned without a type check, so a view of another type under btn_go throws
      // ClassCastException here rather than the missing-view error.
      ShapeButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner1;
      ShapeableImageView ivBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner1 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups; a root that is not a
      // RelativeLayout fails here even when every child was found.
      return new ItemBannerBinding((RelativeLayout) rootView, btnGo, ivBanner, ivBanner1, tvMessage,
          tvMessage2);
    }
    // For example, if iv_banner is found but iv_banner1 is not, id equals R.id.iv_banner1 at the
    // break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
