/*
 * Binds the empty-state photos layout with its camera and gallery buttons, a guideline and two
 * text views. It can be built through inflate or, as PhotosActivityBinding shows, bound onto an
 * included view that was found by id. bind checks five children by id and throws a
 * NullPointerException naming the first one missing. The root itself is never looked up.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class PhotosEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnGallery;

  /**
   * A Guideline is a zero-size ConstraintLayout helper that other children are positioned against;
   * it still needs an id match here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;

  /**
   * The same object as the root: bind casts rootView rather than searching for a child, so this
   * field and getRoot always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutEmptyPhotos;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private PhotosEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnGallery,
      @NonNull androidx.constraintlayout.widget.Guideline guideline2,
      @NonNull ConstraintLayout layoutEmptyPhotos, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.guideline2 = guideline2;
    this.layoutEmptyPhotos = layoutEmptyPhotos;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done on the next line, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.photos_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_camera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      Button btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.guideline2;
      androidx.constraintlayout.widget.Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // There is no lookup and no null check here. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException before textView6 is checked.
      ConstraintLayout layoutEmptyPhotos = (ConstraintLayout) rootView;

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as layoutEmptyPhotos.
      return new PhotosEmptyBinding((ConstraintLayout) rootView, btnCamera, btnGallery, guideline2,
          layoutEmptyPhotos, textView6, textView7);
    }
    // Reports only the first missing id; the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
