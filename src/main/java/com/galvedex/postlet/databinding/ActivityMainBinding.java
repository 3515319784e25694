/*
 * Exposes the views of the activity_main layout: a bottom navigation bar, a progress overlay held
 * in a ConstraintLayout, and an impersonation label and logout button alongside a constraint
 * Group. inflate creates the layout and delegates to bind. bind looks up five child IDs in order
 * and stops at the first absent one, reporting it by resource name. Otherwise it builds an
 * instance whose container field is the root itself.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galvedex.postlet.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Same object as rootView and getRoot; bind assigns it by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group applies its visibility to whichever views it references in the
   * layout. The set of referenced views is not fixed in this class.
   */
  @NonNull
  public final Group globalGroupImpersonation;

  @NonNull
  public final ConstraintLayout globalProgressBar;

  @NonNull
  public final Button impersonateLogoutButton;

  @NonNull
  public final TextView impersonationLabel;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ConstraintLayout container,
      @NonNull Group globalGroupImpersonation, @NonNull ConstraintLayout globalProgressBar,
      @NonNull Button impersonateLogoutButton, @NonNull TextView impersonationLabel) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.globalGroupImpersonation = globalGroupImpersonation;
    this.globalProgressBar = globalProgressBar;
    this.impersonateLogoutButton = impersonateLogoutButton;
    this.impersonationLabel = impersonationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size layout params for the root, while attaching stays
    // under this method's control.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // Needs no lookup, so id keeps the bottom navigation ID until the next step overwrites it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.globalGroupImpersonation;
      Group globalGroupImpersonation = ViewBindings.findChildViewById(rootView, id);
      if (globalGroupImpersonation == null) {
        break missingId;
      }

      id = R.id.global_progress_bar;
      ConstraintLayout globalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (globalProgressBar == null) {
        break missingId;
      }

      id = R.id.impersonateLogoutButton;
      Button impersonateLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (impersonateLogoutButton == null) {
        break missingId;
      }

      id = R.id.impersonationLabel;
      TextView impersonationLabel = ViewBindings.findChildViewById(rootView, id);
      if (impersonationLabel == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView, container,
          globalGroupImpersonation, globalProgressBar, impersonateLogoutButton, impersonationLabel);
    }
    // For example, if the navigation bar and group are found but global_progress_bar is not, id
    // holds R.id.global_progress_bar. The later IDs are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
