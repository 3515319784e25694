/*
 * Binds the four text views of a confirmation dialog layout (title, message, OK and cancel labels)
 * to final fields. inflate creates the layout and delegates to bind. bind resolves each view under
 * the given root and either builds the binding or throws, naming the first id it could not find.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.payments.R;

public final class AreYouSureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelAD;

  @NonNull
  public final TextView messageAD;

  @NonNull
  public final TextView okAD;

  @NonNull
  public final TextView titleAD;

  private AreYouSureDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelAD,
      @NonNull TextView messageAD, @NonNull TextView okAD, @NonNull TextView titleAD) {
    this.rootView = rootView;
    this.cancelAD = cancelAD;
    this.messageAD = messageAD;
    this.okAD = okAD;
    this.titleAD = titleAD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreYouSureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreYouSureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.are_you_sure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreYouSureDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a missing view, control jumps past the return to the error path. For example, if
    // messageAD is absent, id still holds R.id.messageAD, and okAD and titleAD are never looked
    // up.
    missingId: {
      id = R.id.cancelAD;
      TextView cancelAD = ViewBindings.findChildViewById(rootView, id);
      if (cancelAD == null) {
        break missingId;
      }

      id = R.id.messageAD;
      TextView messageAD = ViewBindings.findChildViewById(rootView, id);
      if (messageAD == null) {
        break missingId;
      }

      id = R.id.okAD;
      TextView okAD = ViewBindings.findChildViewById(rootView, id);
      if (okAD == null) {
        break missingId;
      }

      id = R.id.titleAD;
      TextView titleAD = ViewBindings.findChildViewById(rootView, id);
      if (titleAD == null) {
        break missingId;
      }

      return new AreYouSureDialogBinding((ConstraintLayout) rootView, cancelAD, messageAD, okAD,
          titleAD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
