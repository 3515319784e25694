/*
 * Binds the simple summary item layout, with its root ConstraintLayout and two TextViews for the
 * applicant's name and the application status. inflate creates the layout and passes it to bind.
 * bind looks up both text views and throws a NullPointerException that names whichever required id
 * is missing first.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class AppsSummarySimpleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvApplicationStatus;

  private AppsSummarySimpleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvApplicantName, @NonNull TextView tvApplicationStatus) {
    this.rootView = rootView;
    this.tvApplicantName = tvApplicantName;
    this.tvApplicationStatus = tvApplicationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsSummarySimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsSummarySimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.apps_summary_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsSummarySimpleItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to the view that was not found, so the error
    // message names it.
    missingId: {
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

      // Both text views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new AppsSummarySimpleItemBinding((ConstraintLayout) rootView, tvApplicantName,
          tvApplicationStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
