/*
 * Gives typed access to the counter-sign screen. inflate creates the tree from
 * fragment_counter_sign and hands it to bind, which resolves eight required children, including a
 * progress bar and an error container with its layout. bind then passes them with the root to the
 * private constructor. All references are final and fixed once built. If any lookup returns null,
 * bind throws with that id instead of returning a partial binding.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

/**
 * errorContainer and errorLayout come from the snake_case ids error_container and error_layout;
 * the Java names are camel-cased while the lookups use the resource names.
 */
public final class FragmentCounterSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLeaseCounterSignCancel;

  @NonNull
  public final MaterialButton btnLeaseCounterSignContinue;

  @NonNull
  public final FrameLayout errorContainer;

  /**
   * Held as plain View, so callers must cast before using anything more specific than View.
   */
  @NonNull
  public final View errorLayout;

  @NonNull
  public final ProgressBar leaseProgressBar;

  @NonNull
  public final ConstraintLayout mainLayoutContainer;

  @NonNull
  public final MaterialTextView tvCounterSignDesc;

  @NonNull
  public final MaterialTextView tvCounterSignTitle;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private FragmentCounterSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLeaseCounterSignCancel,
      @NonNull MaterialButton btnLeaseCounterSignContinue, @NonNull FrameLayout errorContainer,
      @NonNull View errorLayout, @NonNull ProgressBar leaseProgressBar,
      @NonNull ConstraintLayout mainLayoutContainer, @NonNull MaterialTextView tvCounterSignDesc,
      @NonNull MaterialTextView tvCounterSignTitle) {
    this.rootView = rootView;
    this.btnLeaseCounterSignCancel = btnLeaseCounterSignCancel;
    this.btnLeaseCounterSignContinue = btnLeaseCounterSignContinue;
    this.errorContainer = errorContainer;
    this.errorLayout = errorLayout;
    this.leaseProgressBar = leaseProgressBar;
    this.mainLayoutContainer = mainLayoutContainer;
    this.tvCounterSignDesc = tvCounterSignDesc;
    this.tvCounterSignTitle = tvCounterSignTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attachment is done by hand below, so the
    // returned root is the inflated view rather than the parent, which inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_counter_sign, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and the first null exits the labelled block with id still set
   * to that view; e.g. a layout without error_layout is reported as error_layout even if later
   * views are also absent.
   */
  @NonNull
  public static FragmentCounterSignBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnLeaseCounterSignCancel;
      MaterialButton btnLeaseCounterSignCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseCounterSignCancel == null) {
        break missingId;
      }

      id = R.id.btnLeaseCounterSignContinue;
      MaterialButton btnLeaseCounterSignContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaseCounterSignContinue == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.leaseProgressBar;
      ProgressBar leaseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leaseProgressBar == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      ConstraintLayout mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tvCounterSignDesc;
      MaterialTextView tvCounterSignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterSignDesc == null) {
        break missingId;
      }

      id = R.id.tvCounterSignTitle;
      MaterialTextView tvCounterSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterSignTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout.
      return new FragmentCounterSignBinding((ConstraintLayout) rootView,
          btnLeaseCounterSignCancel, btnLeaseCounterSignContinue, errorContainer, errorLayout,
          leaseProgressBar, mainLayoutContainer, tvCounterSignDesc, tvCounterSignTitle);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
