/*
 * Gives typed access to a bottom section with one positive Material button, a divider and a
 * progress bar under a ConstraintLayout root. inflate loads the single_primary_bottom_section
 * layout and passes the root to bind. bind checks the three children in order, casts the root and
 * builds the object. A missing child stops it with a NullPointerException naming that id. The root
 * appears both through getRoot and as secondaryPrimaryContainer.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class SinglePrimaryBottomSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPositive;

  /**
   * Typed as View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as the root, assigned by cast in bind rather than found by lookup.
   */
  @NonNull
  public final ConstraintLayout secondaryPrimaryContainer;

  private SinglePrimaryBottomSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPositive, @NonNull View dividerView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout secondaryPrimaryContainer) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.dividerView = dividerView;
    this.progressBar = progressBar;
    this.secondaryPrimaryContainer = secondaryPrimaryContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePrimaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePrimaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the add happens afterwards and only
    // on request. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.single_primary_bottom_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePrimaryBottomSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in a fixed order, so a layout lacking both btnPositive and progressBar
      // reports btnPositive only.
      id = R.id.btnPositive;
      // A view with this id that is not a MaterialButton throws ClassCastException at assignment,
      // before the null check.
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of the wrong class is reported as
      // ClassCastException only once all three children were found.
      ConstraintLayout secondaryPrimaryContainer = (ConstraintLayout) rootView;

      return new SinglePrimaryBottomSectionBinding((ConstraintLayout) rootView, btnPositive,
          dividerView, progressBar, secondaryPrimaryContainer);
    }
    // Converts the id left by the failing lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
