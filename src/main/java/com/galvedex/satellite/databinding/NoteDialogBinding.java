/*
 * Binds the note_dialog layout, whose root is a LinearLayout, to five typed children: an EditText,
 * a Button, an ImageView, a TextView and a RelativeLayout. inflate builds the tree and passes its
 * root to bind, which finds each child by id in declaration order. The first absent child ends the
 * lookups, and its resource name goes into a NullPointerException. A constructed binding therefore
 * has no null fields.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

public final class NoteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeit;

  @NonNull
  public final EditText description00;

  @NonNull
  public final ImageView noteClose;

  @NonNull
  public final TextView pe022;

  @NonNull
  public final Button savebtn;

  private NoteDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout closeit,
      @NonNull EditText description00, @NonNull ImageView noteClose, @NonNull TextView pe022,
      @NonNull Button savebtn) {
    this.rootView = rootView;
    this.closeit = closeit;
    this.description00 = description00;
    this.noteClose = noteClose;
    this.pe022 = pe022;
    this.savebtn = savebtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root below only when asked, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress. If savebtn is the only absent view, the
    // first four lookups succeed and the message names savebtn.
    missingId: {
      id = R.id.closeit;
      RelativeLayout closeit = rootView.findViewById(id);
      if (closeit == null) {
        break missingId;
      }

      id = R.id.description_00;
      EditText description00 = rootView.findViewById(id);
      if (description00 == null) {
        break missingId;
      }

      id = R.id.note_close;
      ImageView noteClose = rootView.findViewById(id);
      if (noteClose == null) {
        break missingId;
      }

      id = R.id.pe022;
      TextView pe022 = rootView.findViewById(id);
      if (pe022 == null) {
        break missingId;
      }

      id = R.id.savebtn;
      Button savebtn = rootView.findViewById(id);
      if (savebtn == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; another root type throws ClassCastException.
      return new NoteDialogBinding((LinearLayout) rootView, closeit, description00, noteClose,
          pe022, savebtn);
    }
    // Turns the integer id into its resource name so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
