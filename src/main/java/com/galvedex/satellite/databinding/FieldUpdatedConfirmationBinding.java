/*
 * Binds the field_updated_confirmation layout, which has a RelativeLayout root and one looked-up
 * TextView, bottom_message. savingIt is not found by id; it is the root itself, so getRoot() and
 * savingIt return the same object. A missing bottom_message makes bind throw NullPointerException
 * naming that id.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

public final class FieldUpdatedConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomMessage;

  @NonNull
  public final RelativeLayout savingIt;

  private FieldUpdatedConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomMessage, @NonNull RelativeLayout savingIt) {
    this.rootView = rootView;
    this.bottomMessage = bottomMessage;
    this.savingIt = savingIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldUpdatedConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldUpdatedConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.field_updated_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldUpdatedConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_message;
      TextView bottomMessage = rootView.findViewById(id);
      if (bottomMessage == null) {
        break missingId;
      }

      // Taking savingIt from the root needs no id check, so this step cannot fail on a missing
      // view. A root that is not a RelativeLayout fails here with ClassCastException instead.
      RelativeLayout savingIt = (RelativeLayout) rootView;

      return new FieldUpdatedConfirmationBinding((RelativeLayout) rootView, bottomMessage,
          savingIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
