/*
 * Holds typed references to the description layout. inflate builds its LinearLayout root, and bind
 * requires an EditText and a TextView beneath it, storing both as non-null fields through the
 * private constructor.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class DescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText description00;

  @NonNull
  public final TextView pe022;

  private DescriptionBinding(@NonNull LinearLayout rootView, @NonNull EditText description00,
      @NonNull TextView pe022) {
    this.rootView = rootView;
    this.description00 = description00;
    this.pe022 = pe022;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies the root's LayoutParams. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // description_00 is checked first, so if both views are absent the message names it and pe022
    // is never looked up.
    missingId: {
      id = R.id.description_00;
      EditText description00 = ViewBindings.findChildViewById(rootView, id);
      if (description00 == null) {
        break missingId;
      }

      id = R.id.pe022;
      TextView pe022 = ViewBindings.findChildViewById(rootView, id);
      if (pe022 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new DescriptionBinding((LinearLayout) rootView, description00, pe022);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName, so the failing id can
    // be read without decoding a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
