/*
 * Binds the item_mem_banner layout: three ShapeableImageViews and four TextViews under a
 * RelativeLayout root. The three-argument inflate builds the tree and passes it to bind, and the
 * one-argument form delegates to it with no parent. bind resolves the seven children by id in a
 * fixed order and builds the instance only when every lookup succeeds; otherwise it throws with
 * the name of the first missing id. The root is reachable only through getRoot, since no public
 * field holds it.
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

public final class ItemMemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivStar;

  /**
   * Holds a TextView, which matches the TextView lookup of iv_type in bind.
   */
  @NonNull
  public final TextView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWork;

  /**
   * Only bind calls this, and only after all seven lookups returned non-null, so every field is
   * set and never null.
   */
  private ItemMemBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivBg,
      @NonNull ShapeableImageView ivStar, @NonNull TextView ivType, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivStar = ivStar;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater; attachToParent true requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_mem_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemBannerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if iv_avatar and iv_bg are found but iv_star
    // is not, the break leaves id equal to R.id.iv_star, and that is the name the exception
    // reports.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ShapeableImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_type;
      TextView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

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

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root that is not a RelativeLayout
      // gets through every lookup and then fails with a ClassCastException.
      return new ItemMemBannerBinding((RelativeLayout) rootView, ivAvatar, ivBg, ivStar, ivType,
          tvContent, tvName, tvWork);
    }
    // getResourceName turns the stored int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
