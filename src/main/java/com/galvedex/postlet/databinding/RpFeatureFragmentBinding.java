/*
 * Binds a layout whose root is a ScrollView to fields for its two children, a LinearLayout and a
 * text view. inflate creates the view tree, optionally attaches it, and passes the root to bind.
 * bind finds both children by id, in that order, before building the binding, and throws naming
 * the first one it cannot find.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class RpFeatureFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout featureContainer;

  @NonNull
  public final MaterialTextView featureDescription;

  private RpFeatureFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout featureContainer, @NonNull MaterialTextView featureDescription) {
    this.rootView = rootView;
    this.featureContainer = featureContainer;
    this.featureDescription = featureDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RpFeatureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpFeatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new ScrollView itself is returned; any attaching happens
    // on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.rp_feature_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpFeatureFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the container is present but the description is not, id ends as
    // R.id.feature_description and the message names it.
    missingId: {
      id = R.id.feature_container;
      LinearLayout featureContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureContainer == null) {
        break missingId;
      }

      id = R.id.feature_description;
      MaterialTextView featureDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new RpFeatureFragmentBinding((ScrollView) rootView, featureContainer,
          featureDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
