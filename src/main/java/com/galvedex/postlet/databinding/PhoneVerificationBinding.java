/*
 * Binds the phone verification layout, whose root is a ScrollView, to its buttons, code field and
 * text views. inflate creates the tree from R.layout.phone_verification and passes it to bind.
 * bind looks up eleven child views by id in a fixed order and stops at the first one missing,
 * reporting its resource name in a NullPointerException. The fields are set once in the private
 * constructor and refer to the live views, so callers read and change them directly.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class PhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancel;

  /**
   * Filled from the view with id R.id.code.
   */
  @NonNull
  public final EditText coDe;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView emailSettings;

  /**
   * Filled from R.id.phone_number, not R.id.phone; the next field, phone, holds the R.id.phone
   * view.
   */
  @NonNull
  public final TextView phoNe;

  @NonNull
  public final TextView phone;

  @NonNull
  public final Button textMeButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView viewName;

  /**
   * Parameters arrive in the same order as the lookups in bind, and each is stored unchanged in
   * its field.
   */
  private PhoneVerificationBinding(@NonNull ScrollView rootView, @NonNull Button cancel,
      @NonNull EditText coDe, @NonNull RelativeLayout contentFrame, @NonNull Button done,
      @NonNull TextView emailSettings, @NonNull TextView phoNe, @NonNull TextView phone,
      @NonNull Button textMeButton, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView viewName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.coDe = coDe;
    this.contentFrame = contentFrame;
    this.done = done;
    this.emailSettings = emailSettings;
    this.phoNe = phoNe;
    this.phone = phone;
    this.textMeButton = textMeButton;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens on the next line, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneVerificationBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the error path can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.email_settings;
      TextView emailSettings = ViewBindings.findChildViewById(rootView, id);
      if (emailSettings == null) {
        break missingId;
      }

      // phone_number and phone are both TextViews, so swapping them in the constructor call would
      // still compile and silently bind each field to the other view.
      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.textMeButton;
      Button textMeButton = ViewBindings.findChildViewById(rootView, id);
      if (textMeButton == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ScrollView; any other root throws ClassCastException.
      // phoneNumber is passed into the phoNe slot.
      return new PhoneVerificationBinding((ScrollView) rootView, cancel, code, contentFrame, done,
          emailSettings, phoneNumber, phone, textMeButton, textView4, textView5, viewName);
    }
    // Only the first missing id is reported; later views are not checked once one lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
