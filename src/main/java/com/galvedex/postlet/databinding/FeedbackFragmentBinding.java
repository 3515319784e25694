/*
 * Gives typed access to the views of the feedback_fragment layout, whose root is a
 * ConstraintLayout. inflate builds the layout, optionally adds it to a parent, and passes the root
 * to bind. bind resolves the button, two text inputs and two input layouts by id, and exposes the
 * root a second time as paddin. A missing child makes bind throw a NullPointerException that names
 * the first absent id.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.postlet.R;

public final class FeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendFeedback;

  @NonNull
  public final TextInputEditText feedbackContent;

  @NonNull
  public final TextInputEditText feedbackUserName;

  /**
   * The same object as rootView, exposed under its own name; bind assigns it by cast, not by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout paddin;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout3;

  private FeedbackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendFeedback, @NonNull TextInputEditText feedbackContent,
      @NonNull TextInputEditText feedbackUserName, @NonNull ConstraintLayout paddin,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout3) {
    this.rootView = rootView;
    this.btnSendFeedback = btnSendFeedback;
    this.feedbackContent = feedbackContent;
    this.feedbackUserName = feedbackUserName;
    this.paddin = paddin;
    this.textInputLayout = textInputLayout;
    this.textInputLayout3 = textInputLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only on request, through addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks here with id set to the view that failed. The throw after the
    // block then reports that id.
    missingId: {
      id = R.id.btnSendFeedback;
      Button btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.feedbackContent;
      TextInputEditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedbackUserName;
      TextInputEditText feedbackUserName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUserName == null) {
        break missingId;
      }

      // The root carries this id, so it is taken by casting rootView and not by searching its
      // children. This step cannot fail a lookup, and it leaves id unchanged.
      ConstraintLayout paddin = (ConstraintLayout) rootView;

      // Text-input wrappers are required too. A layout that drops one fails here even when the
      // edit texts were found.
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      // Passes the same object twice, as rootView and as paddin. Any change made through one is
      // seen through the other.
      return new FeedbackFragmentBinding((ConstraintLayout) rootView, btnSendFeedback,
          feedbackContent, feedbackUserName, paddin, textInputLayout, textInputLayout3);
    }
    // Reports only the first missing id, as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
