/*
 * Binds the photo layout: bind finds the addEditPhoto text view under the root and exposes the
 * root itself, cast to FrameLayout, as both getRoot and photoLdt. Both inflate methods end in
 * bind, which throws a NullPointerException naming the id if the text view is absent.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class ListingDetailEditPhotomapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addEditPhoto;

  @NonNull
  public final FrameLayout photoLdt;

  private ListingDetailEditPhotomapBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addEditPhoto, @NonNull FrameLayout photoLdt) {
    this.rootView = rootView;
    this.addEditPhoto = addEditPhoto;
    this.photoLdt = photoLdt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailEditPhotomapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailEditPhotomapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_detail_edit_photomap, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailEditPhotomapBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup under way so the exception below can name it; here only addEditPhoto
    // can be missing.
    missingId: {
      id = R.id.addEditPhoto;
      TextView addEditPhoto = ViewBindings.findChildViewById(rootView, R.id.addEditPhoto);
      if (addEditPhoto == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a FrameLayout throws a
      // ClassCastException here.
      FrameLayout photoLdt = (FrameLayout) rootView;

      return new ListingDetailEditPhotomapBinding((FrameLayout) rootView, addEditPhoto, photoLdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
