/*
 * Binds the views of the cancel-move-in-cost confirmation layout to typed fields. inflate builds
 * the layout and hands its root to bind, which looks up three buttons and a title text view. bind
 * then either wraps them together with the root or throws. A caller can also skip inflate and call
 * bind on a root it inflated itself. The fields are final and set once, so the binding keeps the
 * same view references for its whole life.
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

import com.google.android.material.button.MaterialButton;
import com.galvedex.payments.R;

public final class AreYouSureCancelMoveincostDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelCreate;

  @NonNull
  public final MaterialButton nvrMindGoBack;

  @NonNull
  public final TextView titleMVICANCEL;

  @NonNull
  public final MaterialButton yesCancel;

  private AreYouSureCancelMoveincostDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelCreate, @NonNull MaterialButton nvrMindGoBack,
      @NonNull TextView titleMVICANCEL, @NonNull MaterialButton yesCancel) {
    this.rootView = rootView;
    this.cancelCreate = cancelCreate;
    this.nvrMindGoBack = nvrMindGoBack;
    this.titleMVICANCEL = titleMVICANCEL;
    this.yesCancel = yesCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreYouSureCancelMoveincostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreYouSureCancelMoveincostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only supplies layout params. The explicit
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.are_you_sure_cancel_moveincost_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreYouSureCancelMoveincostDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out to the throw below. Only
    // that one id is reported, even if later views are also absent.
    missingId: {
      id = R.id.cancelCreate;
      MaterialButton cancelCreate = ViewBindings.findChildViewById(rootView, id);
      if (cancelCreate == null) {
        break missingId;
      }

      id = R.id.nvrMindGoBack;
      MaterialButton nvrMindGoBack = ViewBindings.findChildViewById(rootView, id);
      if (nvrMindGoBack == null) {
        break missingId;
      }

      id = R.id.titleMVICANCEL;
      TextView titleMVICANCEL = ViewBindings.findChildViewById(rootView, id);
      if (titleMVICANCEL == null) {
        break missingId;
      }

      id = R.id.yesCancel;
      MaterialButton yesCancel = ViewBindings.findChildViewById(rootView, id);
      if (yesCancel == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AreYouSureCancelMoveincostDialogBinding((ConstraintLayout) rootView, cancelCreate,
          nvrMindGoBack, titleMVICANCEL, yesCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
