/*
 * Turns the security screen layout into a typed holder of its views. inflate builds the view tree,
 * then bind finds each required child by id and passes them to a private constructor that stores
 * them in final fields. Callers use getRoot for the top-level view and the public fields for the
 * fingerprint and two-factor controls. If the tree lacks any required id, bind fails with an
 * exception naming that id, so the layout and this class must list the same ids.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class FragmentSecurityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed only through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enableFingerPrintText;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every widget it references at once
   * instead of a single view.
   */
  @NonNull
  public final Group groupFingerPrint;

  @NonNull
  public final Group groupTwoFactorAuth;

  @NonNull
  public final Switch switch2fa;

  @NonNull
  public final Switch switchFingerprint;

  @NonNull
  public final TextView tv2fa;

  @NonNull
  public final TextView tv2faStatus;

  @NonNull
  public final TextView tvFingerprint;

  @NonNull
  public final TextView tvFingerprintStatus;

  @NonNull
  public final TextView tvSecurityTitle;

  /**
   * Private, so instances come only from bind, which first checks that every argument is a
   * non-null view found in the same tree.
   */
  private FragmentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enableFingerPrintText, @NonNull Group groupFingerPrint,
      @NonNull Group groupTwoFactorAuth, @NonNull Switch switch2fa, @NonNull Switch switchFingerprint,
      @NonNull TextView tv2fa, @NonNull TextView tv2faStatus, @NonNull TextView tvFingerprint,
      @NonNull TextView tvFingerprintStatus, @NonNull TextView tvSecurityTitle) {
    this.rootView = rootView;
    this.enableFingerPrintText = enableFingerPrintText;
    this.groupFingerPrint = groupFingerPrint;
    this.groupTwoFactorAuth = groupTwoFactorAuth;
    this.switch2fa = switch2fa;
    this.switchFingerprint = switchFingerprint;
    this.tv2fa = tv2fa;
    this.tv2faStatus = tv2faStatus;
    this.tvFingerprint = tvFingerprint;
    this.tvFingerprintStatus = tvFingerprintStatus;
    this.tvSecurityTitle = tvSecurityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent
    // without adding the view yet. Attaching happens below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block knows which view was missing. Only a full pass reaches the
    // return inside.
    missingId: {
      id = R.id.enable_finger_print_text;
      TextView enableFingerPrintText = ViewBindings.findChildViewById(rootView, id);
      if (enableFingerPrintText == null) {
        break missingId;
      }

      id = R.id.group_finger_print;
      Group groupFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (groupFingerPrint == null) {
        break missingId;
      }

      id = R.id.group_two_factor_auth;
      Group groupTwoFactorAuth = ViewBindings.findChildViewById(rootView, id);
      if (groupTwoFactorAuth == null) {
        break missingId;
      }

      id = R.id.switch_2fa;
      Switch switch2fa = ViewBindings.findChildViewById(rootView, id);
      if (switch2fa == null) {
        break missingId;
      }

      id = R.id.switch_fingerprint;
      Switch switchFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (switchFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_2fa;
      TextView tv2fa = ViewBindings.findChildViewById(rootView, id);
      if (tv2fa == null) {
        break missingId;
      }

      id = R.id.tv_2fa_status;
      TextView tv2faStatus = ViewBindings.findChildViewById(rootView, id);
      if (tv2faStatus == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint;
      TextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_status;
      TextView tvFingerprintStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintStatus == null) {
        break missingId;
      }

      id = R.id.tv_security_title;
      TextView tvSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentSecurityBinding((ConstraintLayout) rootView, enableFingerPrintText,
          groupFingerPrint, groupTwoFactorAuth, switch2fa, switchFingerprint, tv2fa, tv2faStatus,
          tvFingerprint, tvFingerprintStatus, tvSecurityTitle);
    }
    // Example: if only tv_fingerprint_status is absent, id was last set to
    // R.id.tv_fingerprint_status, so getResourceName yields its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
