/*
 * Binds the apps_compliance_layout layout, whose root must be a ConstraintLayout, to nine typed
 * child views, two of them ConstraintLayout Groups. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks the children up in the order the fields are declared
 * and, on the first miss, throws a NullPointerException carrying that view's resource name;
 * otherwise the private constructor stores every view in a final field.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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

/**
 * A view binding class for the layout file <code>apps_compliance_layout.xml</code>
 */
public final class AppsComplianceLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction1;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call can show or hide a whole block.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupProgress;

  /**
   * A ContentLoadingProgressBar, whose show and hide calls apply a delay before showing and a
   * minimum time once shown, so brief loads need not flash it.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLoadingStatus;

  /**
   * Private; bind calls it only after every lookup has found its view.
   */
  private AppsComplianceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction1, @NonNull Group groupContent,
      @NonNull Group groupProgress, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull ScrollView scrollView2, @NonNull View shadowView, @NonNull TextView tvBody,
      @NonNull TextView tvHeading, @NonNull TextView tvLoadingStatus) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.groupContent = groupContent;
    this.groupProgress = groupProgress;
    this.progressBar = progressBar;
    this.scrollView2 = scrollView2;
    this.shadowView = shadowView;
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
  public static AppsComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.apps_compliance_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsComplianceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Failed lookups break out here with id naming the view that was not found; success returns
    // inside the block, so the throw below runs only on a miss.
    missingId: {
      id = R.id.btnAction1;
      MaterialButton btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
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

      // Unlike the others, this id comes from the com.facebook.login R class rather than the app's
      // R.
      id = com.facebook.login.R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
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

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException even
      // though every child was found.
      return new AppsComplianceLayoutBinding((ConstraintLayout) rootView, btnAction1, groupContent,
          groupProgress, progressBar, scrollView2, shadowView, tvBody, tvHeading, tvLoadingStatus);
    }
    // Example: with groupContent missing, the lookups stop there, so the message names
    // groupContent and never checks groupProgress or the views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
