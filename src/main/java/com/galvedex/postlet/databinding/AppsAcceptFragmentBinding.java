/*
 * Gives typed access to the views of the apps_accept_fragment layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up twelve child views by id, in a fixed order, and hands them with the root to the private
 * constructor. It stops at the first view it cannot find and throws a NullPointerException naming
 * that id, so any binding it returns holds every view.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.postlet.R;

/**
 * A view binding class for the layout file <code>apps_accept_fragment.xml</code>
 */
public final class AppsAcceptFragmentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot hands it back so the caller can place
   * the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout acceptConfirmationContainer;

  @NonNull
  public final ConstraintLayout acceptContainer;

  @NonNull
  public final TextInputEditText acceptMessage;

  @NonNull
  public final TextInputLayout acceptMessageLabel;

  @NonNull
  public final ConstraintLayout bottomActionsLayout;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvConfirmationLabel;

  @NonNull
  public final TextView tvConfirmationMessage;

  @NonNull
  public final TextView tvDescription;

  private AppsAcceptFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout acceptConfirmationContainer,
      @NonNull ConstraintLayout acceptContainer, @NonNull TextInputEditText acceptMessage,
      @NonNull TextInputLayout acceptMessageLabel,
      @NonNull ConstraintLayout bottomActionsLayout, @NonNull MaterialButton btnSend,
      @NonNull ImageView ivConfirm, @NonNull ProgressBar progressBar, @NonNull View shadowView,
      @NonNull TextView tvConfirmationLabel, @NonNull TextView tvConfirmationMessage,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.acceptConfirmationContainer = acceptConfirmationContainer;
    this.acceptContainer = acceptContainer;
    this.acceptMessage = acceptMessage;
    this.acceptMessageLabel = acceptMessageLabel;
    this.bottomActionsLayout = bottomActionsLayout;
    this.btnSend = btnSend;
    this.ivConfirm = ivConfirm;
    this.progressBar = progressBar;
    this.shadowView = shadowView;
    this.tvConfirmationLabel = tvConfirmationLabel;
    this.tvConfirmationMessage = tvConfirmationMessage;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root from a parent, and
   * nothing is attached.
   */
  @NonNull
  public static AppsAcceptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsAcceptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still lets the inflater build the root's
    // layout params from it, and the manual add below attaches the view, so bind always gets the
    // layout root (with attachToRoot true, inflate would return the parent instead).
    View root = inflater.inflate(R.layout.apps_accept_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if a lookup fails, the exception is thrown
    // after the view is already attached.
    return bind(root);
  }

  @NonNull
  public static AppsAcceptFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below with id still holding the
    // view that was not found, and success returns from inside, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.acceptConfirmationContainer;
      ConstraintLayout acceptConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.acceptContainer;
      ConstraintLayout acceptContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptContainer == null) {
        break missingId;
      }

      id = R.id.acceptMessage;
      TextInputEditText acceptMessage = ViewBindings.findChildViewById(rootView, id);
      if (acceptMessage == null) {
        break missingId;
      }

      id = R.id.acceptMessageLabel;
      TextInputLayout acceptMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (acceptMessageLabel == null) {
        break missingId;
      }

      id = R.id.bottomActionsLayout;
      ConstraintLayout bottomActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsLayout == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is taken from the com.facebook.login R class rather than
      // the app's own R.
      id = com.facebook.login.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvConfirmationLabel;
      TextView tvConfirmationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationLabel == null) {
        break missingId;
      }

      id = R.id.tvConfirmationMessage;
      TextView tvConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new AppsAcceptFragmentBinding((LinearLayout) rootView, acceptConfirmationContainer,
          acceptContainer, acceptMessage, acceptMessageLabel, bottomActionsLayout, btnSend,
          ivConfirm, progressBar, shadowView, tvConfirmationLabel, tvConfirmationMessage,
          tvDescription);
    }
    // Example: if btnSend and ivConfirm are both absent, the lookups stop at btnSend, so only its
    // resource name, in package:type/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
