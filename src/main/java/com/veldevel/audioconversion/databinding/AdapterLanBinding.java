/*
 * Binds one adapter_lan item, a RelativeLayout root holding three ImageViews and two TextViews.
 * The root is also exposed as lanItem. inflate builds the item view, optionally adds it to a
 * parent, and passes it to bind. bind checks each child id in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it.
 */
package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevel.audioconversion.R;

public final class AdapterLanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView areaIcon;

  @NonNull
  public final ImageView audioMoreLan;

  @NonNull
  public final RelativeLayout lanItem;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaCon;

  private AdapterLanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView areaIcon,
      @NonNull ImageView audioMoreLan, @NonNull RelativeLayout lanItem,
      @NonNull ImageView selectIcon, @NonNull TextView tvArea, @NonNull TextView tvAreaCon) {
    this.rootView = rootView;
    this.areaIcon = areaIcon;
    this.audioMoreLan = audioMoreLan;
    this.lanItem = lanItem;
    this.selectIcon = selectIcon;
    this.tvArea = tvArea;
    this.tvAreaCon = tvAreaCon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item root. A requested attach happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run in a fixed order. A break from this block carries the id of the first absent
    // view, and later ids are never checked.
    missingId: {
      id = R.id.area_icon;
      ImageView areaIcon = ViewBindings.findChildViewById(rootView, id);
      if (areaIcon == null) {
        break missingId;
      }

      id = R.id.audio_more_lan;
      ImageView audioMoreLan = ViewBindings.findChildViewById(rootView, id);
      if (audioMoreLan == null) {
        break missingId;
      }

      // The root itself is used as lanItem without a lookup, so this step cannot fail and leaves
      // id unchanged. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout lanItem = (RelativeLayout) rootView;

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_con;
      TextView tvAreaCon = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCon == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as lanItem, so getRoot() and lanItem refer to
      // the same object.
      return new AdapterLanBinding((RelativeLayout) rootView, areaIcon, audioMoreLan, lanItem,
          selectIcon, tvArea, tvAreaCon);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
