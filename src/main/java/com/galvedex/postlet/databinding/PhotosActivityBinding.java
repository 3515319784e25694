/*
 * Binds the photos screen layout: a RecyclerView for the photos and an included empty-state
 * layout, which is itself wrapped in a PhotosEmptyBinding. bind finds the include's root by id and
 * binds it through PhotosEmptyBinding.bind before it looks up the RecyclerView. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class PhotosActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included empty-state layout; its views are reached through this field,
   * for example photosEmptyLayout.btnCamera.
   */
  @NonNull
  public final PhotosEmptyBinding photosEmptyLayout;

  @NonNull
  public final RecyclerView photosRecyclerView;

  private PhotosActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotosEmptyBinding photosEmptyLayout,
      @NonNull RecyclerView photosRecyclerView) {
    this.rootView = rootView;
    this.photosEmptyLayout = photosEmptyLayout;
    this.photosRecyclerView = photosRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is done by hand below.
    View root = inflater.inflate(R.layout.photos_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photos_empty_layout;
      // Looked up as a plain View, because the included layout's own binding does the typed
      // lookups.
      View photosEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosEmptyLayout == null) {
        break missingId;
      }
      // If a view inside the include is missing, PhotosEmptyBinding.bind throws its own exception
      // here, before the RecyclerView is checked.
      PhotosEmptyBinding binding_photosEmptyLayout = PhotosEmptyBinding.bind(photosEmptyLayout);

      id = R.id.photos_recycler_view;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new PhotosActivityBinding((ConstraintLayout) rootView, binding_photosEmptyLayout,
          photosRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
