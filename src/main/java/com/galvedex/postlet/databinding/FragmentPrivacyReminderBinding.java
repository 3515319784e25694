/*
 * bind finds the checkbox, the continue button and the dismiss button by id within the root, in
 * that order. It constructs the binding only once all three are found. The inflate overloads build
 * the layout detached and end in bind, so every instance passes the same checks.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

/**
 * Typed handles to the id'd views of fragment_privacy_reminder. Only bind builds instances, so all
 * fields are non-null.
 */
public final class FragmentPrivacyReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox privacyReminderCheckbox;

  /**
   * Typed as MaterialButton rather than Button, so material styling methods are available without
   * a cast.
   */
  @NonNull
  public final MaterialButton privacyReminderContinue;

  @NonNull
  public final MaterialButton privacyReminderDismiss;

  private FragmentPrivacyReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox privacyReminderCheckbox, @NonNull MaterialButton privacyReminderContinue,
      @NonNull MaterialButton privacyReminderDismiss) {
    this.rootView = rootView;
    this.privacyReminderCheckbox = privacyReminderCheckbox;
    this.privacyReminderContinue = privacyReminderContinue;
    this.privacyReminderDismiss = privacyReminderDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; attachToParent true adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_privacy_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyReminderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out leaves id on the missing view; if both buttons
    // are absent, only privacyReminderContinue is reported.
    missingId: {
      id = R.id.privacyReminderCheckbox;
      CheckBox privacyReminderCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyReminderCheckbox == null) {
        break missingId;
      }

      id = R.id.privacyReminderContinue;
      MaterialButton privacyReminderContinue = ViewBindings.findChildViewById(rootView, id);
      if (privacyReminderContinue == null) {
        break missingId;
      }

      id = R.id.privacyReminderDismiss;
      MaterialButton privacyReminderDismiss = ViewBindings.findChildViewById(rootView, id);
      if (privacyReminderDismiss == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast expects a ConstraintLayout root.
      return new FragmentPrivacyReminderBinding((ConstraintLayout) rootView,
          privacyReminderCheckbox, privacyReminderContinue, privacyReminderDismiss);
    }
    // The resource name replaces the number so the exception message reads as the view's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
