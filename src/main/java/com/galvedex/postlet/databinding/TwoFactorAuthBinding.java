/*
 * Binds the two-factor-auth layout. inflate builds the view tree, and bind looks up each required
 * child by id in a fixed order. The root ConstraintLayout serves as both rootView and
 * authWidgetContainer. Any failed lookup breaks out of the labeled block to one error path, which
 * reports the resource name of the id that was being searched when it failed.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.galvedex.postlet.R;

public final class TwoFactorAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText authCode;

  @NonNull
  public final ConstraintLayout authWidgetContainer;

  /**
   * A ConstraintLayout Group; changing its visibility changes every view it references together.
   */
  @NonNull
  public final Group groupAfterSendCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button resendCode;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final Button verifyWithTextMessage;

  @NonNull
  public final Button verifyWithVoiceCall;

  private TwoFactorAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText authCode, @NonNull ConstraintLayout authWidgetContainer,
      @NonNull Group groupAfterSendCode, @NonNull ProgressBar progressBar,
      @NonNull Button resendCode, @NonNull Button submit, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull Button verifyWithTextMessage,
      @NonNull Button verifyWithVoiceCall) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.authWidgetContainer = authWidgetContainer;
    this.groupAfterSendCode = groupAfterSendCode;
    this.progressBar = progressBar;
    this.resendCode = resendCode;
    this.submit = submit;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.verifyWithTextMessage = verifyWithTextMessage;
    this.verifyWithVoiceCall = verifyWithVoiceCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually only when requested. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_factor_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorAuthBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read the id of the lookup that
    // failed. Every break follows an assignment, which satisfies Java's definite-assignment rule
    // for that read.
    int id;
    missingId: {
      id = R.id.auth_code;
      // Searches rootView's descendants for the id. Null means the inflated layout lacks that
      // view, and the remaining lookups are skipped.
      TextInputEditText authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      // Not a lookup. The root itself is cast, so a root of the wrong type fails with
      // ClassCastException instead of the missing-id message.
      ConstraintLayout authWidgetContainer = (ConstraintLayout) rootView;

      id = R.id.group_after_send_code;
      Group groupAfterSendCode = ViewBindings.findChildViewById(rootView, id);
      if (groupAfterSendCode == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend_code;
      Button resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.verify_with_text_message;
      Button verifyWithTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyWithTextMessage == null) {
        break missingId;
      }

      id = R.id.verify_with_voice_call;
      Button verifyWithVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (verifyWithVoiceCall == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is passed both as rootView and,
      // through authWidgetContainer, as a child field.
      return new TwoFactorAuthBinding((ConstraintLayout) rootView, authCode, authWidgetContainer,
          groupAfterSendCode, progressBar, resendCode, submit, title1, title2, title3,
          verifyWithTextMessage, verifyWithVoiceCall);
    }
    // Reached only through a break, so id holds the last assigned value. Example: if the submit
    // lookup returns null, id is R.id.submit and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resolved resource name, not the
    // raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
