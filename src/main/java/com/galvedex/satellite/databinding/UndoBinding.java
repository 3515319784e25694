/*
 * Binds the views of the undo layout to typed fields so callers can reach them without repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind looks up each
 * required child by id and throws if any is missing, so a returned binding holds non-null views.
 * The root serves both as getRoot and as the undoDlg field, so the layout's top element must be a
 * RelativeLayout.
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

public final class UndoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout undoDlg;

  @NonNull
  public final TextView undoMessage;

  @NonNull
  public final TextView undoText;

  private UndoBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout undoDlg, @NonNull TextView undoMessage, @NonNull TextView undoText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.undoDlg = undoDlg;
    this.undoMessage = undoMessage;
    this.undoText = undoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params.
    // Attaching is done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.undo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UndoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The dialog field is the root view itself, not a looked-up child, so a root of any other
      // type fails this cast with ClassCastException.
      RelativeLayout undoDlg = (RelativeLayout) rootView;

      id = R.id.undo_message;
      TextView undoMessage = rootView.findViewById(id);
      if (undoMessage == null) {
        break missingId;
      }

      id = R.id.undo_text;
      TextView undoText = rootView.findViewById(id);
      if (undoText == null) {
        break missingId;
      }

      return new UndoBinding((RelativeLayout) rootView, cancel, undoDlg, undoMessage, undoText);
    }
    // Turns the numeric id into its resource name so the exception message names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
