/*
 * Binds the apps_detail_employment_item layout, whose root must be a ConstraintLayout, to seven
 * child views: a divider and six TextViews. inflate creates the tree and calls bind. bind finds
 * each child by id in turn and returns a binding only when all seven exist; otherwise it throws a
 * NullPointerException that names the first id it failed to find.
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

/**
 * A view binding class for the layout file <code>apps_detail_employment_item.xml</code>
 */
public final class AppsDetailEmploymentItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvEmployerContactLabel;

  @NonNull
  public final TextView tvEmployerEmail;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvEmployerPhone;

  @NonNull
  public final TextView tvEmploymentDuration;

  @NonNull
  public final TextView tvEmploymentTitle;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private AppsDetailEmploymentItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvEmployerContactLabel, @NonNull TextView tvEmployerEmail,
      @NonNull TextView tvEmployerName, @NonNull TextView tvEmployerPhone,
      @NonNull TextView tvEmploymentDuration, @NonNull TextView tvEmploymentTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvEmployerContactLabel = tvEmployerContactLabel;
    this.tvEmployerEmail = tvEmployerEmail;
    this.tvEmployerName = tvEmployerName;
    this.tvEmployerPhone = tvEmployerPhone;
    this.tvEmploymentDuration = tvEmploymentDuration;
    this.tvEmploymentTitle = tvEmploymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static AppsDetailEmploymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsDetailEmploymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind sees this layout's root; passing parent only lets the
    // inflater size the root for it.
    View root = inflater.inflate(R.layout.apps_detail_employment_item, parent, false);
    // parent must not be null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsDetailEmploymentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the throw after this block with id still set; the return inside
    // means that throw runs only when a view is missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvEmployerContactLabel;
      TextView tvEmployerContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerContactLabel == null) {
        break missingId;
      }

      id = R.id.tvEmployerEmail;
      TextView tvEmployerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerEmail == null) {
        break missingId;
      }

      id = R.id.tvEmployerName;
      TextView tvEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerName == null) {
        break missingId;
      }

      id = R.id.tvEmployerPhone;
      TextView tvEmployerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerPhone == null) {
        break missingId;
      }

      id = R.id.tvEmploymentDuration;
      TextView tvEmploymentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentDuration == null) {
        break missingId;
      }

      // Reached only after the six earlier lookups have all found their views.
      id = R.id.tvEmploymentTitle;
      TextView tvEmploymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentTitle == null) {
        break missingId;
      }

      // ClassCastException if the root given to bind is not a ConstraintLayout.
      return new AppsDetailEmploymentItemBinding((ConstraintLayout) rootView, divider,
          tvEmployerContactLabel, tvEmployerEmail, tvEmployerName, tvEmployerPhone,
          tvEmploymentDuration, tvEmploymentTitle);
    }
    // Example: if tvEmployerEmail and tvEmployerPhone are both missing, only tvEmployerEmail is
    // named, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
