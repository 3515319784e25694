/*
 * Binds the two-factor authentication layout to typed fields for its input fields, buttons, radio
 * options, visibility groups and description texts. inflate creates the tree from the layout, and
 * bind finds all fifteen children by id in a fixed order. Only when every one is present does bind
 * build the instance through the private constructor. A missing child stops bind with an exception
 * naming the first absent id.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.galvedex.postlet.R;

public final class FragmentTwoFactorAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material TextInputEditText, typed more narrowly than the plain EditText used for the phone
   * number field.
   */
  @NonNull
  public final TextInputEditText authCode;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final Button btnVerifyEmail;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * The three Groups toggle the visibility of the widgets they reference, so showing one stage of
   * the screen and hiding another is a single visibility change on a group rather than on each
   * widget.
   */
  @NonNull
  public final Group group2FAEnroll;

  @NonNull
  public final Group groupAfterSendCode;

  @NonNull
  public final Group groupVerifyEmail;

  /**
   * The two radio buttons below are looked up separately from this RadioGroup, so callers can read
   * either button directly as well as the group's checked id.
   */
  @NonNull
  public final RadioGroup radioGroupValidation;

  @NonNull
  public final AppCompatRadioButton rbPhoneCall;

  @NonNull
  public final AppCompatRadioButton rbTextMessage;

  @NonNull
  public final Button resendCode;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvPrivacyDesc;

  @NonNull
  public final TextView tvTwoFactorDesc;

  @NonNull
  public final TextView tvVerifyEmailDesc;

  /**
   * Private, and called only from bind. The sixteen arguments must come in this order, matching
   * the field assignments below.
   */
  private FragmentTwoFactorAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText authCode, @NonNull Button btnSendCode, @NonNull Button btnVerifyEmail,
      @NonNull EditText etPhoneNumber, @NonNull Group group2FAEnroll,
      @NonNull Group groupAfterSendCode, @NonNull Group groupVerifyEmail,
      @NonNull RadioGroup radioGroupValidation, @NonNull AppCompatRadioButton rbPhoneCall,
      @NonNull AppCompatRadioButton rbTextMessage, @NonNull Button resendCode, @NonNull Button submit,
      @NonNull TextView tvPrivacyDesc, @NonNull TextView tvTwoFactorDesc,
      @NonNull TextView tvVerifyEmailDesc) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.btnSendCode = btnSendCode;
    this.btnVerifyEmail = btnVerifyEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.group2FAEnroll = group2FAEnroll;
    this.groupAfterSendCode = groupAfterSendCode;
    this.groupVerifyEmail = groupVerifyEmail;
    this.radioGroupValidation = radioGroupValidation;
    this.rbPhoneCall = rbPhoneCall;
    this.rbTextMessage = rbTextMessage;
    this.resendCode = resendCode;
    this.submit = submit;
    this.tvPrivacyDesc = tvPrivacyDesc;
    this.tvTwoFactorDesc = tvTwoFactorDesc;
    this.tvVerifyEmailDesc = tvVerifyEmailDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToParent false, which leaves the caller to
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here even when the caller asks for it. The explicit addView below does
    // the attaching instead, so the returned root is always the layout's top view.
    View root = inflater.inflate(R.layout.fragment_two_factor_auth, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoFactorAuthBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out on any null lookup leaves id at the failed value. The lookups run in field
    // order, so when several ids are missing only the earliest in this order is reported.
    missingId: {
      id = R.id.auth_code;
      TextInputEditText authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_verify_email;
      Button btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyEmail == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.group_2fa_enroll;
      Group group2FAEnroll = ViewBindings.findChildViewById(rootView, id);
      if (group2FAEnroll == null) {
        break missingId;
      }

      id = R.id.group_after_send_code;
      Group groupAfterSendCode = ViewBindings.findChildViewById(rootView, id);
      if (groupAfterSendCode == null) {
        break missingId;
      }

      id = R.id.group_verify_email;
      Group groupVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupVerifyEmail == null) {
        break missingId;
      }

      id = R.id.radio_group_validation;
      RadioGroup radioGroupValidation = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupValidation == null) {
        break missingId;
      }

      id = R.id.rb_phone_call;
      AppCompatRadioButton rbPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (rbPhoneCall == null) {
        break missingId;
      }

      // This id comes from com.galvedex.android.authentication.R, not this package's R. The radio
      // button in the layout must carry that module's rb_text_message id for the lookup to
      // succeed.
      id = com.galvedex.android.authentication.R.id.rb_text_message;
      // A failure here breaks out like the others, with id holding the authentication module's
      // value.
      AppCompatRadioButton rbTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbTextMessage == null) {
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

      id = R.id.tv_privacy_desc;
      TextView tvPrivacyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyDesc == null) {
        break missingId;
      }

      id = R.id.tv_two_factor_desc;
      TextView tvTwoFactorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoFactorDesc == null) {
        break missingId;
      }

      id = R.id.tv_verify_email_desc;
      TextView tvVerifyEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmailDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException after every lookup has passed.
      return new FragmentTwoFactorAuthBinding((ConstraintLayout) rootView, authCode, btnSendCode,
          btnVerifyEmail, etPhoneNumber, group2FAEnroll, groupAfterSendCode, groupVerifyEmail,
          radioGroupValidation, rbPhoneCall, rbTextMessage, resendCode, submit, tvPrivacyDesc,
          tvTwoFactorDesc, tvVerifyEmailDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view. An id unknown to these resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
