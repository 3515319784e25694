/*
 * Binds the authentication widget layout: a button, three text labels, a password field, a
 * ContentLoadingProgressBar, a LoginButton, a SwirlView and the app's TwoFactorAuthView. bind
 * looks up nine children by id in a fixed order and aborts with the resource name of the first one
 * missing. The root ConstraintLayout is cast partway through and serves as both rootView and
 * authWidgetContainer. inflate always inflates detached, optionally adds the result to the parent,
 * and then calls bind.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.mattprecious.swirl.SwirlView;
import com.galvedex.postlet.R;
import com.galvedex.postlet.twofactorauth.TwoFactorAuthView;

public final class ZrmAuthWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button authButton;

  @NonNull
  public final TextView authFingerPrintLabel;

  @NonNull
  public final TextView authLoggedInAs;

  @NonNull
  public final TextView authTouchSensorMessage;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout authWidgetContainer;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final LoginButton facebookButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final SwirlView swirlView;

  /**
   * A custom view from the app's two-factor-auth package. The generic lookup casts at the
   * assignment, so a different view class with this id throws ClassCastException instead of
   * reaching the missing-id path.
   */
  @NonNull
  public final TwoFactorAuthView twoFactorAuthView;

  private ZrmAuthWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull Button authButton,
      @NonNull TextView authFingerPrintLabel, @NonNull TextView authLoggedInAs,
      @NonNull TextView authTouchSensorMessage, @NonNull ConstraintLayout authWidgetContainer,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull LoginButton facebookButton, @NonNull EditText passwordEditText,
      @NonNull SwirlView swirlView, @NonNull TwoFactorAuthView twoFactorAuthView) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.authFingerPrintLabel = authFingerPrintLabel;
    this.authLoggedInAs = authLoggedInAs;
    this.authTouchSensorMessage = authTouchSensorMessage;
    this.authWidgetContainer = authWidgetContainer;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.facebookButton = facebookButton;
    this.passwordEditText = passwordEditText;
    this.swirlView = swirlView;
    this.twoFactorAuthView = twoFactorAuthView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZrmAuthWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZrmAuthWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added manually. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zrm_auth_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZrmAuthWidgetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before every break so the error path can
    // name the failing view.
    int id;
    missingId: {
      id = R.id.auth_button;
      // A null result means the layout lacks this view. The break skips every later lookup.
      Button authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.auth_finger_print_label;
      TextView authFingerPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (authFingerPrintLabel == null) {
        break missingId;
      }

      id = R.id.auth_logged_in_as;
      TextView authLoggedInAs = ViewBindings.findChildViewById(rootView, id);
      if (authLoggedInAs == null) {
        break missingId;
      }

      id = R.id.auth_touch_sensor_message;
      TextView authTouchSensorMessage = ViewBindings.findChildViewById(rootView, id);
      if (authTouchSensorMessage == null) {
        break missingId;
      }

      // Cast between lookups: if the root is not a ConstraintLayout, ClassCastException is thrown
      // only after the first four lookups succeed.
      ConstraintLayout authWidgetContainer = (ConstraintLayout) rootView;

      id = R.id.content_loading_progress_bar;
      // ContentLoadingProgressBar is a ProgressBar subclass, so the view with this id must be at
      // least that class for the cast at this assignment to pass.
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.facebook_button;
      LoginButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.swirl_view;
      SwirlView swirlView = ViewBindings.findChildViewById(rootView, id);
      if (swirlView == null) {
        break missingId;
      }

      id = R.id.two_factor_auth_view;
      TwoFactorAuthView twoFactorAuthView = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorAuthView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root goes in both as rootView and as
      // authWidgetContainer.
      return new ZrmAuthWidgetBinding((ConstraintLayout) rootView, authButton, authFingerPrintLabel,
          authLoggedInAs, authTouchSensorMessage, authWidgetContainer, contentLoadingProgressBar,
          facebookButton, passwordEditText, swirlView, twoFactorAuthView);
    }
    // Example: if only the SwirlView is absent, the first seven lookups succeed, id is
    // R.id.swirl_view at the break, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException whose message ends with the resolved
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
