/*
 * Holds typed references to the contact applicant layout, whose root is a NestedScrollView. Both
 * inflate overloads create the view tree without attaching it and then call bind, which resolves
 * six required children by id in a fixed order: two text views, a container, a progress bar, a
 * send button and a divider. The first missing child stops the lookup and bind throws an exception
 * naming its resource id, so a successfully built instance always has all seven references set.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class FragmentContactApplicantBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView contactApplicant1st;

  @NonNull
  public final MaterialTextView contactApplicant2nd;

  @NonNull
  public final ConstraintLayout contactApplicantContainer;

  @NonNull
  public final ProgressBar contactApplicantProgressBar;

  @NonNull
  public final MaterialButton contactApplicantSendMessage;

  @NonNull
  public final View dividerView;

  private FragmentContactApplicantBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView contactApplicant1st, @NonNull MaterialTextView contactApplicant2nd,
      @NonNull ConstraintLayout contactApplicantContainer,
      @NonNull ProgressBar contactApplicantProgressBar,
      @NonNull MaterialButton contactApplicantSendMessage, @NonNull View dividerView) {
    this.rootView = rootView;
    this.contactApplicant1st = contactApplicant1st;
    this.contactApplicant2nd = contactApplicant2nd;
    this.contactApplicantContainer = contactApplicantContainer;
    this.contactApplicantProgressBar = contactApplicantProgressBar;
    this.contactApplicantSendMessage = contactApplicantSendMessage;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root instead of the parent,
    // which bind needs; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_contact_applicant, parent, false);
    // When true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactApplicantBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before every search, so after a break it names the first missing view; for
    // example, a tree lacking only the send button breaks at the fifth step, after four successful
    // lookups.
    missingId: {
      id = R.id.contact_applicant_1st;
      MaterialTextView contactApplicant1st = ViewBindings.findChildViewById(rootView, id);
      if (contactApplicant1st == null) {
        break missingId;
      }

      id = R.id.contact_applicant_2nd;
      MaterialTextView contactApplicant2nd = ViewBindings.findChildViewById(rootView, id);
      if (contactApplicant2nd == null) {
        break missingId;
      }

      id = R.id.contact_applicant_container;
      ConstraintLayout contactApplicantContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactApplicantContainer == null) {
        break missingId;
      }

      id = R.id.contact_applicant_progress_bar;
      ProgressBar contactApplicantProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contactApplicantProgressBar == null) {
        break missingId;
      }

      id = R.id.contact_applicant_send_message;
      MaterialButton contactApplicantSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactApplicantSendMessage == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Looked up last, so a missing divider is reported only when the five earlier views were all
      // found.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no field is ever stored as null.
      return new FragmentContactApplicantBinding((NestedScrollView) rootView, contactApplicant1st,
          contactApplicant2nd, contactApplicantContainer, contactApplicantProgressBar,
          contactApplicantSendMessage, dividerView);
    }
    // getResourceName turns the id into its resource name so the message identifies the view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
