/*
 * Inflates or wraps the landing_page_fragment layout and exposes its root ConstraintLayout and
 * seven child views as public final fields, so callers need no findViewById calls of their own.
 * Both inflate overloads end in bind, which is the only caller of the private constructor. bind
 * either returns an instance with every field set or throws. The instance holds only references
 * into the view tree it was given.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.payments.R;

public final class LandingPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lpByClicking;

  @NonNull
  public final TextView lpLearnMore;

  @NonNull
  public final ImageView lpPig;

  @NonNull
  public final TextView lpSayHello;

  @NonNull
  public final MaterialButton lpStartCollectingButton;

  @NonNull
  public final TextView lpYouGetAFree;

  @NonNull
  public final ProgressBar progressSpinner;

  private LandingPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lpByClicking, @NonNull TextView lpLearnMore, @NonNull ImageView lpPig,
      @NonNull TextView lpSayHello, @NonNull MaterialButton lpStartCollectingButton,
      @NonNull TextView lpYouGetAFree, @NonNull ProgressBar progressSpinner) {
    this.rootView = rootView;
    this.lpByClicking = lpByClicking;
    this.lpLearnMore = lpLearnMore;
    this.lpPig = lpPig;
    this.lpSayHello = lpSayHello;
    this.lpStartCollectingButton = lpStartCollectingButton;
    this.lpYouGetAFree = lpYouGetAFree;
    this.progressSpinner = progressSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes are not turned into
    // LayoutParams and the view is not attached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root for its ConstraintLayout cast. parent still supplies the root's
    // LayoutParams, and addView does the attaching as a separate step.
    View root = inflater.inflate(R.layout.landing_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingPageFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed; falling through to the return means all seven views were found.
    missingId: {
      id = R.id.lp_by_clicking;
      TextView lpByClicking = ViewBindings.findChildViewById(rootView, id);
      if (lpByClicking == null) {
        break missingId;
      }

      id = R.id.lp_learn_more;
      TextView lpLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (lpLearnMore == null) {
        break missingId;
      }

      id = R.id.lp_pig;
      ImageView lpPig = ViewBindings.findChildViewById(rootView, id);
      if (lpPig == null) {
        break missingId;
      }

      id = R.id.lp_say_hello;
      TextView lpSayHello = ViewBindings.findChildViewById(rootView, id);
      if (lpSayHello == null) {
        break missingId;
      }

      id = R.id.lp_start_collecting_button;
      MaterialButton lpStartCollectingButton = ViewBindings.findChildViewById(rootView, id);
      if (lpStartCollectingButton == null) {
        break missingId;
      }

      id = R.id.lp_you_get_a_free;
      TextView lpYouGetAFree = ViewBindings.findChildViewById(rootView, id);
      if (lpYouGetAFree == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new LandingPageFragmentBinding((ConstraintLayout) rootView, lpByClicking, lpLearnMore,
          lpPig, lpSayHello, lpStartCollectingButton, lpYouGetAFree, progressSpinner);
    }
    // Example: if lp_pig is absent, lp_by_clicking and lp_learn_more are found, id is left at
    // R.id.lp_pig, the later views are never searched, and the message ends with a name of the
    // form package:id/lp_pig.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
