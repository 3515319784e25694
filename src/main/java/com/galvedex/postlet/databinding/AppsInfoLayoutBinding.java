/*
 * Holds typed references to the two action buttons, two constraint groups, progress bar and three
 * text views of the apps_info_layout layout, whose root is a ConstraintLayout. Both inflate
 * overloads route into bind. bind looks up the eight IDs in a fixed order and constructs the
 * binding only when every one is found. A missing view stops the lookups and raises a
 * NullPointerException with that view's resource name.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class AppsInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction1;

  @NonNull
  public final MaterialButton btnAction2;

  /**
   * A ConstraintLayout Group, which sets visibility for the views it references. It is itself a
   * View, so it is found by ID like any other child.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupProgress;

  /**
   * A ContentLoadingProgressBar, which delays its show and hide calls to avoid brief flashes. The
   * lookup requires that exact class or a subclass.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLoadingStatus;

  private AppsInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction1, @NonNull MaterialButton btnAction2,
      @NonNull Group groupContent, @NonNull Group groupProgress,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView tvBody,
      @NonNull TextView tvHeading, @NonNull TextView tvLoadingStatus) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.groupContent = groupContent;
    this.groupProgress = groupProgress;
    this.progressBar = progressBar;
    this.tvBody = tvBody;
    this.tvHeading = tvHeading;
    this.tvLoadingStatus = tvLoadingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apps_info_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction1;
      MaterialButton btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btnAction2;
      MaterialButton btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.groupProgress;
      Group groupProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupProgress == null) {
        break missingId;
      }

      // This progress_bar ID is also used in AppsFragmentIntroScreenBinding, but the lookup is
      // confined to this layout's rootView.
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLoadingStatus;
      TextView tvLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingStatus == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight views are found.
      return new AppsInfoLayoutBinding((ConstraintLayout) rootView, btnAction1, btnAction2,
          groupContent, groupProgress, progressBar, tvBody, tvHeading, tvLoadingStatus);
    }
    // Builds the message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
