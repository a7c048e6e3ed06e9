/*
 * Binds the item_splicing_audio layout: a RelativeLayout root with play and total time labels,
 * delete and play icons, two ShapeView covers, a RangeSeekBar, a file name label and a
 * WaveformView. The inflate overloads build the tree and hand it to bind. bind finds the nine
 * children by id in a fixed order, casting the root partway through, and returns a filled instance
 * or throws naming the first missing id. The root is exposed both by getRoot and by itemMemSub.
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

import com.selvenor.baselibrary.widget.shapeView.view.ShapeView;
import com.jaygoo.widget.RangeSeekBar;
import com.veldevel.audioconversion.R;
import com.veldevel.audioconversion.utils.wavelibrary.view.WaveformView;

public final class ItemSplicingAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cutPlayTime;

  @NonNull
  public final TextView cutTotalTime;

  /**
   * itemMemSub is the root itself cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemMemSub;

  @NonNull
  public final ImageView ivPlayDel;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ShapeView leftCover;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final ShapeView rightCover;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final WaveformView waveview;

  /**
   * Called only from bind after every lookup succeeded, so all ten fields are non-null.
   */
  private ItemSplicingAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cutPlayTime, @NonNull TextView cutTotalTime,
      @NonNull RelativeLayout itemMemSub, @NonNull ImageView ivPlayDel,
      @NonNull ImageView ivPlayIcon, @NonNull ShapeView leftCover,
      @NonNull RangeSeekBar rangeSeekBar, @NonNull ShapeView rightCover,
      @NonNull TextView tvFileName, @NonNull WaveformView waveview) {
    this.rootView = rootView;
    this.cutPlayTime = cutPlayTime;
    this.cutTotalTime = cutTotalTime;
    this.itemMemSub = itemMemSub;
    this.ivPlayDel = ivPlayDel;
    this.ivPlayIcon = ivPlayIcon;
    this.leftCover = leftCover;
    this.rangeSeekBar = rangeSeekBar;
    this.rightCover = rightCover;
    this.tvFileName = tvFileName;
    this.waveview = waveview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplicingAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplicingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_splicing_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplicingAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it on the first view
    // that could not be found.
    missingId: {
      id = R.id.cut_play_time;
      TextView cutPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (cutPlayTime == null) {
        break missingId;
      }

      id = R.id.cut_total_time;
      TextView cutTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (cutTotalTime == null) {
        break missingId;
      }

      // The cast comes after two lookups: if cut_play_time is missing, the NullPointerException
      // below is thrown first, and a root that is not a RelativeLayout only fails here once both
      // time labels have been found.
      RelativeLayout itemMemSub = (RelativeLayout) rootView;

      id = R.id.iv_play_del;
      ImageView ivPlayDel = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayDel == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.left_cover;
      // leftCover and rightCover are looked up as the library's ShapeView type, so the layout must
      // declare that type for both ids.
      ShapeView leftCover = ViewBindings.findChildViewById(rootView, id);
      if (leftCover == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.right_cover;
      ShapeView rightCover = ViewBindings.findChildViewById(rootView, id);
      if (rightCover == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.waveview;
      // WaveformView is the app's own view class, so the layout must declare waveview with that
      // type.
      WaveformView waveview = ViewBindings.findChildViewById(rootView, id);
      if (waveview == null) {
        break missingId;
      }

      // The second cast repeats the first on the same root; the argument order must follow the
      // constructor's parameter order.
      return new ItemSplicingAudioBinding((RelativeLayout) rootView, cutPlayTime, cutTotalTime,
          itemMemSub, ivPlayDel, ivPlayIcon, leftCover, rangeSeekBar, rightCover, tvFileName,
          waveview);
    }
    // The message carries the full resource name of the id left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
