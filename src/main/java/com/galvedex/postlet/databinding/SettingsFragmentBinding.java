/*
 * Holds typed references to twenty-five views found beneath a ConstraintLayout root. Most are
 * TextViews; the rest are two plain dividers, a LinearLayout container, and an EditText, Button,
 * TextView and Group used for impersonation. inflate loads the settings_fragment layout and passes
 * its root to bind. bind looks up every id in a fixed order and constructs the object only when
 * all are found; the first absent id ends the search and is reported in a NullPointerException.
 * Every field is final, so the references never change after bind.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * No lookup produces this; bind casts the view it was given, and only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView adminSettings;

  @NonNull
  public final TextView adminSettingsDesc;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final TextView checkForUpdateTextView;

  /**
   * Declared as plain View, so any view class under this id passes; the same holds for divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView feedbackTextView;

  /**
   * Declared as Button, so the layout may place any Button subclass under this id without breaking
   * the lookup.
   */
  @NonNull
  public final Button impersonationButton;

  @NonNull
  public final TextView impersonationTitle;

  /**
   * Unlike the TextView fields, this view's text can change through user input after bind, so it
   * must be read when needed rather than kept from earlier.
   */
  @NonNull
  public final EditText impersonationUser;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView logoutTextView;

  /**
   * Only the container itself is bound; views inside it that are not listed here have no field and
   * must be reached through it.
   */
  @NonNull
  public final LinearLayout notificationSettingsContainer;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView privacyPolicyRead;

  @NonNull
  public final TextView securitySettings;

  @NonNull
  public final TextView securitySettingsDesc;

  /**
   * A ConstraintLayout Group draws nothing itself but applies its visibility to the views it
   * references. Changing this one field therefore shows or hides several views at once, overriding
   * visibility set on them individually.
   */
  @NonNull
  public final Group settingsGroupImpersonation;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView termsRead;

  /**
   * Private, so instances come only from bind, which has verified every argument. Most parameters
   * share the TextView type, so the argument order in bind must match this list exactly; a swap
   * would still compile and silently wire the wrong view to a field.
   */
  private SettingsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull TextView adminSettings, @NonNull TextView adminSettingsDesc,
      @NonNull TextView appVersion, @NonNull TextView appVersionTextView,
      @NonNull TextView checkForUpdateTextView, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView email, @NonNull TextView emailTextView, @NonNull TextView feedback,
      @NonNull TextView feedbackTextView, @NonNull Button impersonationButton,
      @NonNull TextView impersonationTitle, @NonNull EditText impersonationUser,
      @NonNull TextView info, @NonNull TextView logoutTextView,
      @NonNull LinearLayout notificationSettingsContainer, @NonNull TextView privacyPolicy,
      @NonNull TextView privacyPolicyRead, @NonNull TextView securitySettings,
      @NonNull TextView securitySettingsDesc, @NonNull Group settingsGroupImpersonation,
      @NonNull TextView termsAndConditions, @NonNull TextView termsRead) {
    // The root is stored apart from the children because getRoot must return the exact view that
    // was bound.
    this.rootView = rootView;
    this.account = account;
    this.adminSettings = adminSettings;
    this.adminSettingsDesc = adminSettingsDesc;
    this.appVersion = appVersion;
    this.appVersionTextView = appVersionTextView;
    this.checkForUpdateTextView = checkForUpdateTextView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.email = email;
    this.emailTextView = emailTextView;
    this.feedback = feedback;
    this.feedbackTextView = feedbackTextView;
    this.impersonationButton = impersonationButton;
    this.impersonationTitle = impersonationTitle;
    this.impersonationUser = impersonationUser;
    this.info = info;
    this.logoutTextView = logoutTextView;
    this.notificationSettingsContainer = notificationSettingsContainer;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyRead = privacyPolicyRead;
    this.securitySettings = securitySettings;
    this.securitySettingsDesc = securitySettingsDesc;
    this.settingsGroupImpersonation = settingsGroupImpersonation;
    this.termsAndConditions = termsAndConditions;
    this.termsRead = termsRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; attachment is a separate
    // step. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are walked in alphabetical order. A layout lacking both email and termsRead fails
      // at email, and termsRead is never checked, so fixing one missing view may expose the next
      // on the following run.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.adminSettings;
      TextView adminSettings = ViewBindings.findChildViewById(rootView, id);
      if (adminSettings == null) {
        break missingId;
      }

      id = R.id.adminSettingsDesc;
      TextView adminSettingsDesc = ViewBindings.findChildViewById(rootView, id);
      if (adminSettingsDesc == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.checkForUpdateTextView;
      TextView checkForUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkForUpdateTextView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedbackTextView;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.impersonationButton;
      // The generic lookup casts to the declared type on assignment, so a view with this id of a
      // non-Button class throws ClassCastException rather than the missing-view exception.
      Button impersonationButton = ViewBindings.findChildViewById(rootView, id);
      if (impersonationButton == null) {
        break missingId;
      }

      id = R.id.impersonationTitle;
      TextView impersonationTitle = ViewBindings.findChildViewById(rootView, id);
      if (impersonationTitle == null) {
        break missingId;
      }

      id = R.id.impersonationUser;
      // If this id marks a plain TextView instead of an editable field, the assignment throws
      // ClassCastException before the null check.
      EditText impersonationUser = ViewBindings.findChildViewById(rootView, id);
      if (impersonationUser == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.logoutTextView;
      TextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextView == null) {
        break missingId;
      }

      id = R.id.notificationSettingsContainer;
      // The container must be a LinearLayout or one of its subclasses for this assignment to
      // succeed.
      LinearLayout notificationSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsContainer == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacyPolicyRead;
      TextView privacyPolicyRead = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyRead == null) {
        break missingId;
      }

      id = R.id.securitySettings;
      TextView securitySettings = ViewBindings.findChildViewById(rootView, id);
      if (securitySettings == null) {
        break missingId;
      }

      id = R.id.securitySettingsDesc;
      TextView securitySettingsDesc = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsDesc == null) {
        break missingId;
      }

      id = R.id.settingsGroupImpersonation;
      // A Group is itself a child view of the ConstraintLayout, which is why the same child lookup
      // finds it like any other view.
      Group settingsGroupImpersonation = ViewBindings.findChildViewById(rootView, id);
      if (settingsGroupImpersonation == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.termsRead;
      TextView termsRead = ViewBindings.findChildViewById(rootView, id);
      if (termsRead == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-five lookups; a root that is not a
      // ConstraintLayout throws ClassCastException even when every child is present.
      return new SettingsFragmentBinding((ConstraintLayout) rootView, account, adminSettings,
          adminSettingsDesc, appVersion, appVersionTextView, checkForUpdateTextView, divider1,
          divider2, email, emailTextView, feedback, feedbackTextView, impersonationButton,
          impersonationTitle, impersonationUser, info, logoutTextView, notificationSettingsContainer,
          privacyPolicy, privacyPolicyRead, securitySettings, securitySettingsDesc,
          settingsGroupImpersonation, termsAndConditions, termsRead);
    }
    // id still holds the failing lookup. A missing privacyPolicyRead yields a message ending in a
    // name of the form "<package>:id/privacyPolicyRead".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
