/*
 * Binds the views of the fragment_message_note layout to final fields for direct access. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * hand the root to bind. bind resolves each child by ID, reuses the root ConstraintLayout as
 * messageLayout and calls the private constructor. A missing child ends binding with a
 * NullPointerException that carries the resource name of the first absent ID.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.galvedex.satellite.R;

public final class FragmentMessageNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addNoteChevron;

  @NonNull
  public final ConstraintLayout addNoteHeader;

  @NonNull
  public final ImageView addNoteIcon;

  @NonNull
  public final TextView addNoteStatus;

  @NonNull
  public final TextView addNoteTitle;

  @NonNull
  public final MaterialButton btnMessageSend;

  @NonNull
  public final ConstraintLayout editMessage;

  @NonNull
  public final EditText etMessage;

  /**
   * Same object as the root returned by getRoot, because bind casts the root rather than looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private FragmentMessageNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addNoteChevron, @NonNull ConstraintLayout addNoteHeader,
      @NonNull ImageView addNoteIcon, @NonNull TextView addNoteStatus,
      @NonNull TextView addNoteTitle, @NonNull MaterialButton btnMessageSend,
      @NonNull ConstraintLayout editMessage, @NonNull EditText etMessage,
      @NonNull ConstraintLayout messageLayout, @NonNull RecyclerView messageRecyclerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addNoteChevron = addNoteChevron;
    this.addNoteHeader = addNoteHeader;
    this.addNoteIcon = addNoteIcon;
    this.addNoteStatus = addNoteStatus;
    this.addNoteTitle = addNoteTitle;
    this.btnMessageSend = btnMessageSend;
    this.editMessage = editMessage;
    this.etMessage = etMessage;
    this.messageLayout = messageLayout;
    this.messageRecyclerView = messageRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_message_note, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNoteBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error raised after a break names the failing view.
    int id;
    missingId: {
      // Lookups run in declaration order. The first null breaks out of missingId, and later IDs
      // are never checked.
      id = R.id.add_note_chevron;
      ImageView addNoteChevron = rootView.findViewById(id);
      if (addNoteChevron == null) {
        break missingId;
      }

      id = R.id.add_note_header;
      ConstraintLayout addNoteHeader = rootView.findViewById(id);
      if (addNoteHeader == null) {
        break missingId;
      }

      id = R.id.add_note_icon;
      ImageView addNoteIcon = rootView.findViewById(id);
      if (addNoteIcon == null) {
        break missingId;
      }

      id = R.id.add_note_status;
      TextView addNoteStatus = rootView.findViewById(id);
      if (addNoteStatus == null) {
        break missingId;
      }

      id = R.id.add_note_title;
      TextView addNoteTitle = rootView.findViewById(id);
      if (addNoteTitle == null) {
        break missingId;
      }

      id = R.id.btn_message_send;
      MaterialButton btnMessageSend = rootView.findViewById(id);
      if (btnMessageSend == null) {
        break missingId;
      }

      id = R.id.edit_message;
      ConstraintLayout editMessage = rootView.findViewById(id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      // Cast instead of a lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout messageLayout = (ConstraintLayout) rootView;

      id = R.id.message_recycler_view;
      RecyclerView messageRecyclerView = rootView.findViewById(id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Passes the cast root twice, as rootView and as messageLayout, so both fields point to one
      // view.
      return new FragmentMessageNoteBinding((ConstraintLayout) rootView, addNoteChevron,
          addNoteHeader, addNoteIcon, addNoteStatus, addNoteTitle, btnMessageSend, editMessage,
          etMessage, messageLayout, messageRecyclerView, progressBar);
    }
    // For example, if et_message is absent, id still holds R.id.et_message and getResourceName
    // supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
