/*
 * Gives typed access to the three children of the feature_breakdown_item layout: an ImageView, a
 * nested ConstraintLayout and a MaterialTextView. inflate builds the layout, optionally adds it to
 * a parent, and passes the root to bind. bind resolves each child by id in a fixed order, builds
 * the instance only when all three exist, and otherwise throws a NullPointerException that names
 * the first missing id.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class FeatureBreakdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView featureBreakdownChevron;

  /**
   * A separate ConstraintLayout found by id beneath the root, distinct from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout featureBreakdownContainer;

  @NonNull
  public final MaterialTextView featureBreakdownContent;

  private FeatureBreakdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featureBreakdownChevron,
      @NonNull ConstraintLayout featureBreakdownContainer,
      @NonNull MaterialTextView featureBreakdownContent) {
    this.rootView = rootView;
    this.featureBreakdownChevron = featureBreakdownChevron;
    this.featureBreakdownContainer = featureBreakdownContainer;
    this.featureBreakdownContent = featureBreakdownContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params, then attaches by hand
    // when asked; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.feature_breakdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBreakdownItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out leaves id holding the lookup that failed. For example, a missing chevron stops
    // the search before the container or content is checked.
    missingId: {
      id = R.id.feature_breakdown_chevron;
      ImageView featureBreakdownChevron = ViewBindings.findChildViewById(rootView, id);
      if (featureBreakdownChevron == null) {
        break missingId;
      }

      id = R.id.feature_breakdown_container;
      ConstraintLayout featureBreakdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureBreakdownContainer == null) {
        break missingId;
      }

      id = R.id.feature_breakdown_content;
      MaterialTextView featureBreakdownContent = ViewBindings.findChildViewById(rootView, id);
      if (featureBreakdownContent == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FeatureBreakdownItemBinding((ConstraintLayout) rootView, featureBreakdownChevron,
          featureBreakdownContainer, featureBreakdownContent);
    }
    // The message carries the resource name of the id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
