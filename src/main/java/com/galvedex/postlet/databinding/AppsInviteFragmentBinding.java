/*
 * Gives typed access to the views of the apps_invite_fragment layout: an invite form with
 * first-name, last-name and email inputs and their wrapping fields, a send button, a progress bar,
 * a shadow view and a title. Both inflate overloads build the view tree from the layout resource
 * and then pass its root to bind. bind resolves each required child id beneath that root and
 * creates the holder only when all twelve are found. If any is absent, it stops with a
 * NullPointerException naming the resource. The root is cast to LinearLayout, so the layout's top
 * element must be one.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.postlet.R;

public final class AppsInviteFragmentBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; it is the view passed to bind, not any parent
   * it was attached to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView appsInviteContainer;

  @NonNull
  public final MaterialButton btnSendInvite;

  @NonNull
  public final TextInputEditText email;

  /**
   * The field is found by its own id, separate from the email input, so hint or error state on the
   * TextInputLayout and the typed text are reached through different fields.
   */
  @NonNull
  public final TextInputLayout emailField;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameField;

  @NonNull
  public final LinearLayout groupInviteMessage;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private AppsInviteFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView appsInviteContainer, @NonNull MaterialButton btnSendInvite,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailField,
      @NonNull TextInputEditText firstName, @NonNull TextInputLayout firstNameField,
      @NonNull LinearLayout groupInviteMessage, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameField, @NonNull ProgressBar progressBar,
      @NonNull View shadowView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appsInviteContainer = appsInviteContainer;
    this.btnSendInvite = btnSendInvite;
    this.email = email;
    this.emailField = emailField;
    this.firstName = firstName;
    this.firstNameField = firstNameField;
    this.groupInviteMessage = groupInviteMessage;
    this.lastName = lastName;
    this.lastNameField = lastNameField;
    this.progressBar = progressBar;
    this.shadowView = shadowView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsInviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach leave the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the inflater create layout params from
    // the parent while still returning the layout's own root. Attaching here instead would return
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.apps_invite_fragment, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsInviteFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apps_invite_container;
      // findChildViewById searches beneath rootView. The generic result is cast at this
      // assignment, so a view with this id but another class fails here with ClassCastException
      // rather than reaching the null check.
      ScrollView appsInviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (appsInviteContainer == null) {
        break missingId;
      }

      id = R.id.btn_send_invite;
      MaterialButton btnSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvite == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailField;
      TextInputLayout emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      TextInputLayout firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.groupInviteMessage;
      LinearLayout groupInviteMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupInviteMessage == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      TextInputLayout lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeded, so a non-LinearLayout root shows up
      // as a ClassCastException, not as a missing-view error.
      return new AppsInviteFragmentBinding((LinearLayout) rootView, appsInviteContainer,
          btnSendInvite, email, emailField, firstName, firstNameField, groupInviteMessage, lastName,
          lastNameField, progressBar, shadowView, tvTitle);
    }
    // Example: if both email and tv_title are absent, id still holds R.id.email. The message
    // therefore names only that resource, in the package:type/entry form returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
