/*
 * Gives typed access to the views of the ident_docs_get layout, whose root is a RelativeLayout.
 * inflate produces the view tree and passes its root to bind. bind looks up each required child by
 * id and throws a NullPointerException naming the first one it cannot find. Otherwise it builds
 * the binding through the private constructor, so every field is set.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.payments.R;

public final class IdentDocsGetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCamera and btnGallery are typed RelativeLayout, not Button, so callers attach behaviour to
   * the container views.
   */
  @NonNull
  public final RelativeLayout btnCamera;

  @NonNull
  public final RelativeLayout btnGallery;

  @NonNull
  public final ImageView camimg;

  @NonNull
  public final RelativeLayout centercenter;

  @NonNull
  public final ImageView gal;

  private IdentDocsGetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnCamera,
      @NonNull RelativeLayout btnGallery, @NonNull ImageView camimg,
      @NonNull RelativeLayout centercenter, @NonNull ImageView gal) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.camimg = camimg;
    this.centercenter = centercenter;
    this.gal = gal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentDocsGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentDocsGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. Attaching happens only
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ident_docs_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentDocsGetBinding bind(@NonNull View rootView) {
    // id keeps the id tried most recently, so an early break from the labelled block carries the
    // id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_camera;
      RelativeLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      RelativeLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.camimg;
      ImageView camimg = ViewBindings.findChildViewById(rootView, id);
      if (camimg == null) {
        break missingId;
      }

      id = R.id.centercenter;
      RelativeLayout centercenter = ViewBindings.findChildViewById(rootView, id);
      if (centercenter == null) {
        break missingId;
      }

      id = R.id.gal;
      ImageView gal = ViewBindings.findChildViewById(rootView, id);
      if (gal == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, and the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new IdentDocsGetBinding((RelativeLayout) rootView, btnCamera, btnGallery, camimg,
          centercenter, gal);
    }
    // If camimg and gal are both absent, the message ends in id/camimg, because checks stop at the
    // first failure in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
