/*
 * Binds the apps_applicants_status_item layout, whose root must be a ConstraintLayout, to four
 * typed child views. inflate builds the tree and delegates to bind, which looks up the children in
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

/**
 * A view binding class for the layout file <code>apps_applicants_status_item.xml</code>
 */
public final class AppsApplicantsStatusItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appStatusImage;

  @NonNull
  public final ConstraintLayout applicantItemContainer;

  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvApplicationStatus;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private AppsApplicantsStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appStatusImage, @NonNull ConstraintLayout applicantItemContainer,
      @NonNull TextView tvApplicantName, @NonNull TextView tvApplicationStatus) {
    this.rootView = rootView;
    this.appStatusImage = appStatusImage;
    this.applicantItemContainer = applicantItemContainer;
    this.tvApplicantName = tvApplicantName;
    this.tvApplicationStatus = tvApplicationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsApplicantsStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsApplicantsStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching is left to the step
    // below, so bind receives the item root and not the parent.
    View root = inflater.inflate(R.layout.apps_applicants_status_item, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsApplicantsStatusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here with id set to the missing view; the return inside the block
    // means the lines after it run only on failure.
    missingId: {
      id = R.id.appStatusImage;
      ImageView appStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (appStatusImage == null) {
        break missingId;
      }

      id = R.id.applicantItemContainer;
      ConstraintLayout applicantItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (applicantItemContainer == null) {
        break missingId;
      }

      id = R.id.tvApplicantName;
      TextView tvApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatus;
      TextView tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      // ClassCastException if the root given to bind is not a ConstraintLayout.
      return new AppsApplicantsStatusItemBinding((ConstraintLayout) rootView, appStatusImage,
          applicantItemContainer, tvApplicantName, tvApplicationStatus);
    }
    // Example: if appStatusImage is missing, the message names it even when later views are also
    // absent, since the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
