/*
 * Holds typed references to the buttons, texts and progress bar of the apps_fragment_intro_screen
 * layout, whose root is a ConstraintLayout. AppsFragmentBinding.bind reaches it by binding its
 * intro container; it can also be inflated directly. bind checks five IDs in a fixed order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first ID that was not found.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class AppsFragmentIntroScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAppsGetStarted;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextView introDesc;

  @NonNull
  public final TextView introTerms;

  @NonNull
  public final ProgressBar progressBar;

  private AppsFragmentIntroScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAppsGetStarted, @NonNull MaterialButton btnClose,
      @NonNull TextView introDesc, @NonNull TextView introTerms, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnAppsGetStarted = btnAppsGetStarted;
    this.btnClose = btnClose;
    this.introDesc = introDesc;
    this.introTerms = introTerms;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsFragmentIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsFragmentIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apps_fragment_intro_screen, parent, false);
    // parent must be non-null here; the view is added only after inflation with attachToRoot
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsFragmentIntroScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAppsGetStarted;
      MaterialButton btnAppsGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnAppsGetStarted == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.intro_desc;
      TextView introDesc = ViewBindings.findChildViewById(rootView, id);
      if (introDesc == null) {
        break missingId;
      }

      id = R.id.intro_terms;
      TextView introTerms = ViewBindings.findChildViewById(rootView, id);
      if (introTerms == null) {
        break missingId;
      }

      // Assigned to a ProgressBar local, so any view under this ID must be a ProgressBar or a
      // subclass of it.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs only when all five views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new AppsFragmentIntroScreenBinding((ConstraintLayout) rootView, btnAppsGetStarted,
          btnClose, introDesc, introTerms, progressBar);
    }
    // Gives the resource name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
