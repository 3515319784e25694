/*
 * Gives typed access to the views of the fullscreen_photo_dialog layout, whose RelativeLayout root
 * holds a ViewPager, a toolbar and caption text. inflate builds that tree and passes its root to
 * bind, which resolves six children by id and then creates the instance through the private
 * constructor. A missing child ends in a NullPointerException naming it, so no binding exists with
 * an unset field. The root is stored twice, as rootView and as fullscreenPhotoDialogView.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.postlet.R;

public final class FullscreenPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullscreenPhotoDialogClose;

  @NonNull
  public final ViewPager fullscreenPhotoDialogImagePager;

  @NonNull
  public final Toolbar fullscreenPhotoDialogToolbar;

  /**
   * Same object as the root, so changes made through this field are seen through getRoot too.
   */
  @NonNull
  public final RelativeLayout fullscreenPhotoDialogView;

  @NonNull
  public final TextView photoCaption;

  @NonNull
  public final TextView photoPosition;

  @NonNull
  public final LinearLayout photoTextContainer;

  private FullscreenPhotoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullscreenPhotoDialogClose,
      @NonNull ViewPager fullscreenPhotoDialogImagePager,
      @NonNull Toolbar fullscreenPhotoDialogToolbar,
      @NonNull RelativeLayout fullscreenPhotoDialogView, @NonNull TextView photoCaption,
      @NonNull TextView photoPosition, @NonNull LinearLayout photoTextContainer) {
    this.rootView = rootView;
    this.fullscreenPhotoDialogClose = fullscreenPhotoDialogClose;
    this.fullscreenPhotoDialogImagePager = fullscreenPhotoDialogImagePager;
    this.fullscreenPhotoDialogToolbar = fullscreenPhotoDialogToolbar;
    this.fullscreenPhotoDialogView = fullscreenPhotoDialogView;
    this.photoCaption = photoCaption;
    this.photoPosition = photoPosition;
    this.photoTextContainer = photoTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenPhotoDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Each step sets id before searching, so a break leaves id naming exactly the view that was
    // not found, and views after it are not searched.
    missingId: {
      id = R.id.fullscreen_photo_dialog_close;
      ImageView fullscreenPhotoDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPhotoDialogClose == null) {
        break missingId;
      }

      id = R.id.fullscreen_photo_dialog_image_pager;
      ViewPager fullscreenPhotoDialogImagePager = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPhotoDialogImagePager == null) {
        break missingId;
      }

      id = R.id.fullscreen_photo_dialog_toolbar;
      Toolbar fullscreenPhotoDialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPhotoDialogToolbar == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so this step cannot break out and leaves id
      // unchanged; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout fullscreenPhotoDialogView = (RelativeLayout) rootView;

      id = R.id.photo_caption;
      TextView photoCaption = ViewBindings.findChildViewById(rootView, id);
      if (photoCaption == null) {
        break missingId;
      }

      id = R.id.photo_position;
      TextView photoPosition = ViewBindings.findChildViewById(rootView, id);
      if (photoPosition == null) {
        break missingId;
      }

      id = R.id.photo_text_container;
      LinearLayout photoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoTextContainer == null) {
        break missingId;
      }

      // The root appears as both the first and fifth argument, and the found views follow in the
      // order the constructor declares them.
      return new FullscreenPhotoDialogBinding((RelativeLayout) rootView, fullscreenPhotoDialogClose, fullscreenPhotoDialogImagePager, fullscreenPhotoDialogToolbar, fullscreenPhotoDialogView, photoCaption, photoPosition, photoTextContainer);
    }
    // For a missing photo_caption, the message ends with that view's resource name, since id was
    // set to it just before the failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
