/*
 * Holds typed references to a FrameLayout-rooted layout that contains a bottom button section, a
 * content area, a full-screen error section, a progress bar and a list. Bind resolves five
 * children in order; the bottom buttons and error children are wrapped at once in their own
 * binding classes, so callers reach their inner views through nested objects. The first child that
 * cannot be found stops the lookup, and bind throws an exception naming its resource id.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class FragmentAppsComplianceIcraaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SinglePrimaryBottomSectionBinding bottomButtons;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LayoutFullErrorBinding error;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvBody;

  private FragmentAppsComplianceIcraaBinding(@NonNull FrameLayout rootView,
      @NonNull SinglePrimaryBottomSectionBinding bottomButtons, @NonNull ConstraintLayout content,
      @NonNull LayoutFullErrorBinding error, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvBody) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.content = content;
    this.error = error;
    this.progressBar = progressBar;
    this.rcvBody = rcvBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsComplianceIcraaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsComplianceIcraaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; a true attach flag then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_apps_compliance_icraa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsComplianceIcraaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_buttons;
      // Found as a plain View and then wrapped, because the field type is the included layout's
      // binding.
      View bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a missing view inside the included section makes the
      // nested bind fail first with its own message.
      SinglePrimaryBottomSectionBinding binding_bottomButtons = SinglePrimaryBottomSectionBinding.bind(bottomButtons);

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // As with the bottom buttons, the nested bind runs immediately and throws if the error
      // layout lacks any of its views.
      LayoutFullErrorBinding binding_error = LayoutFullErrorBinding.bind(error);

      id = com.facebook.login.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_body;
      RecyclerView rcvBody = ViewBindings.findChildViewById(rootView, id);
      if (rcvBody == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child has been found.
      return new FragmentAppsComplianceIcraaBinding((FrameLayout) rootView, binding_bottomButtons,
          content, binding_error, progressBar, rcvBody);
    }
    // Names the id that was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
