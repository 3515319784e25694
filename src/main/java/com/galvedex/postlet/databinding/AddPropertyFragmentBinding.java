/*
 * Binds the add_property_fragment layout: an addProperty button inside buttonContainer and a
 * ProgressBar, under a ConstraintLayout root that is also exposed as coordinatorLayout. inflate
 * inflates the resource and passes its root to bind. bind looks up each child ID in order and
 * throws a NullPointerException naming the first one it does not find.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class AddPropertyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addProperty;

  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * Not a separate view: bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressBar;

  private AddPropertyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addProperty, @NonNull ConstraintLayout buttonContainer,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addProperty = addProperty;
    this.buttonContainer = buttonContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPropertyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPropertyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only for layout params. addView below attaches the root, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_property_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPropertyFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.addProperty;
      Button addProperty = ViewBindings.findChildViewById(rootView, id);
      if (addProperty == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Taken from the root by a cast between two lookups. Because this step sets no id, a missing
      // progress_bar is still reported correctly by the next step.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new AddPropertyFragmentBinding((ConstraintLayout) rootView, addProperty,
          buttonContainer, coordinatorLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
