/*
 * Holds typed references to the views of the add_note layout: a ScrollView root with text labels,
 * a checkbox, a button, an image button, images and layout containers. The two inflate methods
 * create the layout and hand its root to bind, which is also the entry point for an existing root.
 * bind resolves twenty-one ids in a fixed sequence and only then builds the holder, so each public
 * field is final and set once. The first id that is not found stops the lookups and becomes a
 * NullPointerException naming that id.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

public final class AddNoteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addNoteTxt;

  @NonNull
  public final TextView alreedySemtMsg;

  @NonNull
  public final TextView anyDetails;

  @NonNull
  public final TextView appSent;

  @NonNull
  public final CheckBox chkSent;

  @NonNull
  public final RelativeLayout clickClose;

  @NonNull
  public final TextView dateCancel;

  @NonNull
  public final ImageView dateSet;

  @NonNull
  public final Button donebtn;

  @NonNull
  public final LinearLayout editText4;

  @NonNull
  public final ImageButton folderDialogCloseBtnAddnote;

  @NonNull
  public final ImageView lineSep;

  @NonNull
  public final ImageView lineSep1;

  @NonNull
  public final TextView noteDetails;

  /**
   * Refers to the same object as the root. bind takes it from the root by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final ScrollView scrollup;

  @NonNull
  public final ImageView tim;

  @NonNull
  public final RelativeLayout timeLine;

  @NonNull
  public final TextView tourSched;

  @NonNull
  public final RelativeLayout toursched;

  @NonNull
  public final TextView tourschedDt;

  @NonNull
  public final TextView tourschedTime;

  @NonNull
  public final TextView txtMess;

  /**
   * Arguments are positional, and many share the TextView type. A swapped pair in the call from
   * bind would still compile but would wire the wrong views to the fields.
   */
  private AddNoteBinding(@NonNull ScrollView rootView, @NonNull TextView addNoteTxt,
      @NonNull TextView alreedySemtMsg, @NonNull TextView anyDetails, @NonNull TextView appSent,
      @NonNull CheckBox chkSent, @NonNull RelativeLayout clickClose, @NonNull TextView dateCancel,
      @NonNull ImageView dateSet, @NonNull Button donebtn, @NonNull LinearLayout editText4,
      @NonNull ImageButton folderDialogCloseBtnAddnote, @NonNull ImageView lineSep,
      @NonNull ImageView lineSep1, @NonNull TextView noteDetails, @NonNull ScrollView scrollup,
      @NonNull ImageView tim, @NonNull RelativeLayout timeLine, @NonNull TextView tourSched,
      @NonNull RelativeLayout toursched, @NonNull TextView tourschedDt,
      @NonNull TextView tourschedTime, @NonNull TextView txtMess) {
    this.rootView = rootView;
    this.addNoteTxt = addNoteTxt;
    this.alreedySemtMsg = alreedySemtMsg;
    this.anyDetails = anyDetails;
    this.appSent = appSent;
    this.chkSent = chkSent;
    this.clickClose = clickClose;
    this.dateCancel = dateCancel;
    this.dateSet = dateSet;
    this.donebtn = donebtn;
    this.editText4 = editText4;
    this.folderDialogCloseBtnAddnote = folderDialogCloseBtnAddnote;
    this.lineSep = lineSep;
    this.lineSep1 = lineSep1;
    this.noteDetails = noteDetails;
    this.scrollup = scrollup;
    this.tim = tim;
    this.timeLine = timeLine;
    this.tourSched = tourSched;
    this.toursched = toursched;
    this.tourschedDt = tourschedDt;
    this.tourschedTime = tourschedTime;
    this.txtMess = txtMess;
  }

  /**
   * Returns the same ScrollView object that scrollup holds.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent applies the root's layout parameters and the root stays
   * detached.
   */
  @NonNull
  public static AddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind needs.
    // The parent only supplies layout parameters here. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoteBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so at a break id still names the view just searched
    // for, and the first missing view in this order is the one reported. Example: if add_note_txt
    // is found but alreedy_semt_msg is not, the checks stop at the second step and the message
    // names alreedy_semt_msg.
    missingId: {
      id = R.id.add_note_txt;
      TextView addNoteTxt = rootView.findViewById(id);
      if (addNoteTxt == null) {
        break missingId;
      }

      id = R.id.alreedy_semt_msg;
      TextView alreedySemtMsg = rootView.findViewById(id);
      if (alreedySemtMsg == null) {
        break missingId;
      }

      id = R.id.any_details;
      TextView anyDetails = rootView.findViewById(id);
      if (anyDetails == null) {
        break missingId;
      }

      id = R.id.app_sent;
      TextView appSent = rootView.findViewById(id);
      if (appSent == null) {
        break missingId;
      }

      id = R.id.chk_sent;
      CheckBox chkSent = rootView.findViewById(id);
      if (chkSent == null) {
        break missingId;
      }

      id = R.id.click_close;
      RelativeLayout clickClose = rootView.findViewById(id);
      if (clickClose == null) {
        break missingId;
      }

      id = R.id.date_cancel;
      TextView dateCancel = rootView.findViewById(id);
      if (dateCancel == null) {
        break missingId;
      }

      id = R.id.date_set;
      ImageView dateSet = rootView.findViewById(id);
      if (dateSet == null) {
        break missingId;
      }

      id = R.id.donebtn;
      Button donebtn = rootView.findViewById(id);
      if (donebtn == null) {
        break missingId;
      }

      id = R.id.editText4;
      LinearLayout editText4 = rootView.findViewById(id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.folder_dialog_close_btn_addnote;
      ImageButton folderDialogCloseBtnAddnote = rootView.findViewById(id);
      if (folderDialogCloseBtnAddnote == null) {
        break missingId;
      }

      id = R.id.line_sep;
      ImageView lineSep = rootView.findViewById(id);
      if (lineSep == null) {
        break missingId;
      }

      id = R.id.line_sep1;
      ImageView lineSep1 = rootView.findViewById(id);
      if (lineSep1 == null) {
        break missingId;
      }

      id = R.id.note_details;
      TextView noteDetails = rootView.findViewById(id);
      if (noteDetails == null) {
        break missingId;
      }

      // The root itself is used as scrollup, with no null check. A root that is not a ScrollView
      // throws ClassCastException here, before the remaining lookups run.
      ScrollView scrollup = (ScrollView) rootView;

      id = R.id.tim;
      ImageView tim = rootView.findViewById(id);
      if (tim == null) {
        break missingId;
      }

      id = R.id.time_line;
      RelativeLayout timeLine = rootView.findViewById(id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.tour_sched;
      TextView tourSched = rootView.findViewById(id);
      if (tourSched == null) {
        break missingId;
      }

      id = R.id.toursched;
      RelativeLayout toursched = rootView.findViewById(id);
      if (toursched == null) {
        break missingId;
      }

      id = R.id.toursched_dt;
      TextView tourschedDt = rootView.findViewById(id);
      if (tourschedDt == null) {
        break missingId;
      }

      id = R.id.toursched_time;
      TextView tourschedTime = rootView.findViewById(id);
      if (tourschedTime == null) {
        break missingId;
      }

      id = R.id.txt_mess;
      TextView txtMess = rootView.findViewById(id);
      if (txtMess == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The root is cast again for the
      // private rootView field.
      return new AddNoteBinding((ScrollView) rootView, addNoteTxt, alreedySemtMsg, anyDetails,
          appSent, chkSent, clickClose, dateCancel, dateSet, donebtn, editText4,
          folderDialogCloseBtnAddnote, lineSep, lineSep1, noteDetails, scrollup, tim, timeLine,
          tourSched, toursched, tourschedDt, tourschedTime, txtMess);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message shows the
    // layout's id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
