/*
 * Wraps an inflated spam_warning_dialog layout with a RelativeLayout root and four TextViews.
 * inflate produces the root and delegates to bind. bind finds each TextView by ID in a fixed order
 * and either returns a binding with all four set or throws a NullPointerException naming the first
 * ID not found. The binding holds references only and sets no text or listeners.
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

public final class SpamWarningDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView swdCancel;

  @NonNull
  public final TextView swdMarkAsSpam;

  @NonNull
  public final TextView swdMess;

  @NonNull
  public final TextView swdTitle;

  /**
   * Private; bind is the only caller and has already checked every view for null.
   */
  private SpamWarningDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView swdCancel,
      @NonNull TextView swdMarkAsSpam, @NonNull TextView swdMess, @NonNull TextView swdTitle) {
    this.rootView = rootView;
    this.swdCancel = swdCancel;
    this.swdMarkAsSpam = swdMarkAsSpam;
    this.swdMess = swdMess;
    this.swdTitle = swdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpamWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpamWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root, not the parent, and bind's
    // cast to RelativeLayout sees the right view. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.spam_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpamWarningDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.swd_cancel;
      // Each assignment casts to TextView, so a view with this ID but another class throws
      // ClassCastException instead of being reported as missing.
      TextView swdCancel = rootView.findViewById(id);
      if (swdCancel == null) {
        break missingId;
      }

      id = R.id.swd_mark_as_spam;
      TextView swdMarkAsSpam = rootView.findViewById(id);
      if (swdMarkAsSpam == null) {
        break missingId;
      }

      id = R.id.swd_mess;
      TextView swdMess = rootView.findViewById(id);
      if (swdMess == null) {
        break missingId;
      }

      id = R.id.swd_title;
      TextView swdTitle = rootView.findViewById(id);
      if (swdTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all four
      // TextViews were found.
      return new SpamWarningDialogBinding((RelativeLayout) rootView, swdCancel, swdMarkAsSpam,
          swdMess, swdTitle);
    }
    // For example, if swd_cancel and swd_mark_as_spam are found but swd_mess is not, id still
    // equals R.id.swd_mess here, the message names it, and swd_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
