/*
 * Gives typed access to the views of the fingerprint_registration layout, whose root is a
 * ConstraintLayout. inflate builds the layout, optionally adds it to a parent, and passes the root
 * to bind. bind finds a CheckBox, a TextView, a Button and an ImageView by id, and exposes the
 * root again as fingerPrintRegistration. If a child is missing, bind throws a NullPointerException
 * that names the first absent id.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class FingerprintRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox enableFingerPrint;

  @NonNull
  public final TextView enableFingerPrintText;

  @NonNull
  public final Button fingerPrintNoThanks;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind takes it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout fingerPrintRegistration;

  @NonNull
  public final ImageView imageView;

  private FingerprintRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox enableFingerPrint, @NonNull TextView enableFingerPrintText,
      @NonNull Button fingerPrintNoThanks, @NonNull ConstraintLayout fingerPrintRegistration,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.enableFingerPrint = enableFingerPrint;
    this.enableFingerPrintText = enableFingerPrintText;
    this.fingerPrintNoThanks = fingerPrintNoThanks;
    this.fingerPrintRegistration = fingerPrintRegistration;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent only shapes the layout params. It is attached
    // afterwards on request, which throws when the parent is null.
    View root = inflater.inflate(R.layout.fingerprint_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still holding the failing view's id, so later lookups
    // never run.
    missingId: {
      id = R.id.enable_finger_print;
      CheckBox enableFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (enableFingerPrint == null) {
        break missingId;
      }

      id = R.id.enable_finger_print_text;
      TextView enableFingerPrintText = ViewBindings.findChildViewById(rootView, id);
      if (enableFingerPrintText == null) {
        break missingId;
      }

      id = R.id.finger_print_no_thanks;
      Button fingerPrintNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintNoThanks == null) {
        break missingId;
      }

      // The root itself has this id, so it is cast rather than found, and this step cannot take
      // the missing-view path.
      ConstraintLayout fingerPrintRegistration = (ConstraintLayout) rootView;

      // Checked last. A layout missing only imageView still reaches this point and then reports
      // imageView's id.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView is cast once more for the root field. A root of another type already failed at
      // the earlier cast, with ClassCastException.
      return new FingerprintRegistrationBinding((ConstraintLayout) rootView, enableFingerPrint,
          enableFingerPrintText, fingerPrintNoThanks, fingerPrintRegistration, imageView);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
