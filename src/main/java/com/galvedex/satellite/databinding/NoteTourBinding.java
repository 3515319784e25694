/*
 * Wraps an inflated note_tour layout whose root is a ScrollView, keeping a typed reference to the
 * root and to each view the layout gives an ID, so callers can reach them without repeated
 * lookups. Both inflate overloads inflate R.layout.note_tour and pass the resulting root to bind.
 * bind resolves every view by ID before calling the private constructor. If any lookup fails, bind
 * throws instead of returning a partly filled binding, so every public field of a returned object
 * is set and, being final, never changes.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.satellite.R;

public final class NoteTourBinding implements ViewBinding {
  /**
   * Holds the same object as renterProfileScroll, since bind passes the root view for both; it is
   * kept private and exposed through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView adNote;

  @NonNull
  public final MaterialTextView addNoteTour;

  @NonNull
  public final RelativeLayout addnoteLine;

  @NonNull
  public final MaterialTextView addressLine;

  @NonNull
  public final MaterialTextView appPrevw;

  @NonNull
  public final ShimmerFrameLayout attachmentShimmerLayout;

  @NonNull
  public final ConstraintLayout attachmentsContainer;

  @NonNull
  public final TextView attachmentsDisclaimer;

  @NonNull
  public final TextView attachmentsDisplayToggle;

  @NonNull
  public final MaterialTextView attachmentsGuidelines;

  @NonNull
  public final ImageView attachmentsIconLock;

  /**
   * Nothing in this class sets an adapter or layout manager on this or the other RecyclerViews;
   * the binding only holds the references.
   */
  @NonNull
  public final RecyclerView attachmentsRecyclerview;

  @NonNull
  public final TextView attachmentsTitle;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final LinearLayout callLine;

  @NonNull
  public final MaterialTextView completedDocs;

  @NonNull
  public final ConstraintLayout completedDocsContainer;

  @NonNull
  public final LinearLayout copyEmail;

  @NonNull
  public final ImageView divline0;

  @NonNull
  public final ImageView divline1;

  @NonNull
  public final ImageView divline3;

  @NonNull
  public final RecyclerView docsList;

  @NonNull
  public final TextView docsText;

  @NonNull
  public final ConstraintLayout filesContainer;

  @NonNull
  public final MaterialTextView filesTitle;

  @NonNull
  public final ImageView inqCheck;

  @NonNull
  public final MaterialButton inqryReceivedBtn;

  @NonNull
  public final MaterialTextView inquiryReceived;

  @NonNull
  public final RelativeLayout inquiryReceivedMess;

  @NonNull
  public final TextView noteAppSent;

  @NonNull
  public final MaterialTextView noteTitle;

  @NonNull
  public final ConstraintLayout previewDetails;

  @NonNull
  public final ImageView previewDivLine;

  @NonNull
  public final RecyclerView previewRecyclerview;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView readMoreClicker;

  @NonNull
  public final RelativeLayout readMoreSection;

  @NonNull
  public final MaterialTextView readMoreTitle;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same ScrollView
   * that getRoot returns.
   */
  @NonNull
  public final ScrollView renterProfileScroll;

  @NonNull
  public final MaterialButton resendInqryBtn;

  @NonNull
  public final MaterialTextView showDetailsTitle;

  @NonNull
  public final RelativeLayout showFullDetails;

  @NonNull
  public final ImageView showFullDetailsClicker;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView tourSchedStatDate;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate; it
   * stores references and makes no checks, relying on bind to have rejected nulls. The argument
   * order must match the order bind passes. Many parameters share a type, such as the several
   * ImageViews, so swapping two would still compile but would bind the wrong views.
   */
  private NoteTourBinding(@NonNull ScrollView rootView, @NonNull ImageView adNote,
      @NonNull MaterialTextView addNoteTour, @NonNull RelativeLayout addnoteLine,
      @NonNull MaterialTextView addressLine, @NonNull MaterialTextView appPrevw,
      @NonNull ShimmerFrameLayout attachmentShimmerLayout,
      @NonNull ConstraintLayout attachmentsContainer, @NonNull TextView attachmentsDisclaimer,
      @NonNull TextView attachmentsDisplayToggle, @NonNull MaterialTextView attachmentsGuidelines,
      @NonNull ImageView attachmentsIconLock, @NonNull RecyclerView attachmentsRecyclerview,
      @NonNull TextView attachmentsTitle, @NonNull LinearLayout call, @NonNull LinearLayout callLine,
      @NonNull MaterialTextView completedDocs, @NonNull ConstraintLayout completedDocsContainer,
      @NonNull LinearLayout copyEmail, @NonNull ImageView divline0, @NonNull ImageView divline1,
      @NonNull ImageView divline3, @NonNull RecyclerView docsList, @NonNull TextView docsText,
      @NonNull ConstraintLayout filesContainer, @NonNull MaterialTextView filesTitle,
      @NonNull ImageView inqCheck, @NonNull MaterialButton inqryReceivedBtn,
      @NonNull MaterialTextView inquiryReceived, @NonNull RelativeLayout inquiryReceivedMess,
      @NonNull TextView noteAppSent, @NonNull MaterialTextView noteTitle,
      @NonNull ConstraintLayout previewDetails, @NonNull ImageView previewDivLine,
      @NonNull RecyclerView previewRecyclerview, @NonNull ProgressBar progress,
      @NonNull ImageView readMoreClicker, @NonNull RelativeLayout readMoreSection,
      @NonNull MaterialTextView readMoreTitle, @NonNull ScrollView renterProfileScroll,
      @NonNull MaterialButton resendInqryBtn, @NonNull MaterialTextView showDetailsTitle,
      @NonNull RelativeLayout showFullDetails, @NonNull ImageView showFullDetailsClicker,
      @NonNull TextView tags, @NonNull TextView tourSchedStatDate) {
    // The root is stored apart from renterProfileScroll even though bind supplies the same view
    // for both.
    this.rootView = rootView;
    this.adNote = adNote;
    this.addNoteTour = addNoteTour;
    this.addnoteLine = addnoteLine;
    this.addressLine = addressLine;
    this.appPrevw = appPrevw;
    this.attachmentShimmerLayout = attachmentShimmerLayout;
    this.attachmentsContainer = attachmentsContainer;
    this.attachmentsDisclaimer = attachmentsDisclaimer;
    this.attachmentsDisplayToggle = attachmentsDisplayToggle;
    this.attachmentsGuidelines = attachmentsGuidelines;
    this.attachmentsIconLock = attachmentsIconLock;
    this.attachmentsRecyclerview = attachmentsRecyclerview;
    this.attachmentsTitle = attachmentsTitle;
    this.call = call;
    this.callLine = callLine;
    this.completedDocs = completedDocs;
    this.completedDocsContainer = completedDocsContainer;
    this.copyEmail = copyEmail;
    this.divline0 = divline0;
    this.divline1 = divline1;
    this.divline3 = divline3;
    this.docsList = docsList;
    this.docsText = docsText;
    this.filesContainer = filesContainer;
    this.filesTitle = filesTitle;
    this.inqCheck = inqCheck;
    this.inqryReceivedBtn = inqryReceivedBtn;
    this.inquiryReceived = inquiryReceived;
    this.inquiryReceivedMess = inquiryReceivedMess;
    this.noteAppSent = noteAppSent;
    this.noteTitle = noteTitle;
    this.previewDetails = previewDetails;
    this.previewDivLine = previewDivLine;
    this.previewRecyclerview = previewRecyclerview;
    this.progress = progress;
    this.readMoreClicker = readMoreClicker;
    this.readMoreSection = readMoreSection;
    this.readMoreTitle = readMoreTitle;
    this.renterProfileScroll = renterProfileScroll;
    this.resendInqryBtn = resendInqryBtn;
    this.showDetailsTitle = showDetailsTitle;
    this.showFullDetails = showFullDetails;
    this.showFullDetailsClicker = showFullDetailsClicker;
    this.tags = tags;
    this.tourSchedStatDate = tourSchedStatDate;
  }

  /**
   * The return type is narrowed to ScrollView, so callers can use ScrollView methods on the root
   * without a cast, while code that sees only a ViewBinding still gets a View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes have no
   * parent to be resolved against. The caller must add the returned root to a container itself.
   */
  @NonNull
  public static NoteTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static NoteTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The parent, when given, still supplies
    // layout params for the root. Because inflating without attaching returns the layout root
    // rather than the parent, bind receives the ScrollView itself and its casts succeed.
    View root = inflater.inflate(R.layout.note_tour, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, keeping the layout params made during
      // inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so a lookup failure throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate. Precondition: rootView must be a ScrollView,
   * because it is cast twice, for renterProfileScroll and for the constructor. Those casts run
   * only after all earlier IDs are found, so a non-ScrollView root that lacks an earlier ID
   * reports the missing ID, not a ClassCastException.
   */
  @NonNull
  public static NoteTourBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the ID just tried,
    // so control skips the constructor and reaches the code after the block, which names that ID.
    // Reaching the end of the block means every lookup succeeded, and the method returns from
    // inside it.
    missingId: {
      // Lookup order matters only for error reporting. With ad_note present but add_note_tour
      // absent, the second check breaks with id equal to R.id.add_note_tour, the exception names
      // that resource, and no later ID is tried.
      id = R.id.ad_note;
      // findViewById searches rootView and its descendants. The assignment to ImageView is an
      // implicit cast, so a view with this ID but an incompatible class throws ClassCastException
      // instead of reaching the null check.
      ImageView adNote = rootView.findViewById(id);
      if (adNote == null) {
        break missingId;
      }

      id = R.id.add_note_tour;
      MaterialTextView addNoteTour = rootView.findViewById(id);
      if (addNoteTour == null) {
        break missingId;
      }

      id = R.id.addnote_line;
      RelativeLayout addnoteLine = rootView.findViewById(id);
      if (addnoteLine == null) {
        break missingId;
      }

      id = R.id.address_line;
      MaterialTextView addressLine = rootView.findViewById(id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.app_prevw;
      MaterialTextView appPrevw = rootView.findViewById(id);
      if (appPrevw == null) {
        break missingId;
      }

      id = R.id.attachment_shimmer_layout;
      ShimmerFrameLayout attachmentShimmerLayout = rootView.findViewById(id);
      if (attachmentShimmerLayout == null) {
        break missingId;
      }

      id = R.id.attachments_container;
      ConstraintLayout attachmentsContainer = rootView.findViewById(id);
      if (attachmentsContainer == null) {
        break missingId;
      }

      id = R.id.attachments_disclaimer;
      TextView attachmentsDisclaimer = rootView.findViewById(id);
      if (attachmentsDisclaimer == null) {
        break missingId;
      }

      id = R.id.attachments_display_toggle;
      TextView attachmentsDisplayToggle = rootView.findViewById(id);
      if (attachmentsDisplayToggle == null) {
        break missingId;
      }

      id = R.id.attachments_guidelines;
      MaterialTextView attachmentsGuidelines = rootView.findViewById(id);
      if (attachmentsGuidelines == null) {
        break missingId;
      }

      id = R.id.attachments_icon_lock;
      ImageView attachmentsIconLock = rootView.findViewById(id);
      if (attachmentsIconLock == null) {
        break missingId;
      }

      id = R.id.attachments_recyclerview;
      RecyclerView attachmentsRecyclerview = rootView.findViewById(id);
      if (attachmentsRecyclerview == null) {
        break missingId;
      }

      id = R.id.attachments_title;
      TextView attachmentsTitle = rootView.findViewById(id);
      if (attachmentsTitle == null) {
        break missingId;
      }

      id = R.id.call;
      LinearLayout call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_line;
      LinearLayout callLine = rootView.findViewById(id);
      if (callLine == null) {
        break missingId;
      }

      id = R.id.completed_docs;
      MaterialTextView completedDocs = rootView.findViewById(id);
      if (completedDocs == null) {
        break missingId;
      }

      id = R.id.completed_docs_container;
      ConstraintLayout completedDocsContainer = rootView.findViewById(id);
      if (completedDocsContainer == null) {
        break missingId;
      }

      id = R.id.copy_email;
      LinearLayout copyEmail = rootView.findViewById(id);
      if (copyEmail == null) {
        break missingId;
      }

      id = R.id.divline0;
      ImageView divline0 = rootView.findViewById(id);
      if (divline0 == null) {
        break missingId;
      }

      id = R.id.divline1;
      ImageView divline1 = rootView.findViewById(id);
      if (divline1 == null) {
        break missingId;
      }

      id = R.id.divline3;
      ImageView divline3 = rootView.findViewById(id);
      if (divline3 == null) {
        break missingId;
      }

      id = R.id.docs_list;
      RecyclerView docsList = rootView.findViewById(id);
      if (docsList == null) {
        break missingId;
      }

      id = R.id.docs_text;
      TextView docsText = rootView.findViewById(id);
      if (docsText == null) {
        break missingId;
      }

      id = R.id.files_container;
      ConstraintLayout filesContainer = rootView.findViewById(id);
      if (filesContainer == null) {
        break missingId;
      }

      id = R.id.files_title;
      MaterialTextView filesTitle = rootView.findViewById(id);
      if (filesTitle == null) {
        break missingId;
      }

      id = R.id.inq_check;
      ImageView inqCheck = rootView.findViewById(id);
      if (inqCheck == null) {
        break missingId;
      }

      id = R.id.inqry_received_btn;
      MaterialButton inqryReceivedBtn = rootView.findViewById(id);
      if (inqryReceivedBtn == null) {
        break missingId;
      }

      id = R.id.inquiry_received;
      MaterialTextView inquiryReceived = rootView.findViewById(id);
      if (inquiryReceived == null) {
        break missingId;
      }

      id = R.id.inquiry_received_mess;
      RelativeLayout inquiryReceivedMess = rootView.findViewById(id);
      if (inquiryReceivedMess == null) {
        break missingId;
      }

      id = R.id.note_app_sent;
      TextView noteAppSent = rootView.findViewById(id);
      if (noteAppSent == null) {
        break missingId;
      }

      id = R.id.note_title;
      MaterialTextView noteTitle = rootView.findViewById(id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.preview_details;
      ConstraintLayout previewDetails = rootView.findViewById(id);
      if (previewDetails == null) {
        break missingId;
      }

      id = R.id.preview_div_line;
      ImageView previewDivLine = rootView.findViewById(id);
      if (previewDivLine == null) {
        break missingId;
      }

      id = R.id.preview_recyclerview;
      RecyclerView previewRecyclerview = rootView.findViewById(id);
      if (previewRecyclerview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.read_more_clicker;
      ImageView readMoreClicker = rootView.findViewById(id);
      if (readMoreClicker == null) {
        break missingId;
      }

      id = R.id.read_more_section;
      RelativeLayout readMoreSection = rootView.findViewById(id);
      if (readMoreSection == null) {
        break missingId;
      }

      id = R.id.read_more_title;
      MaterialTextView readMoreTitle = rootView.findViewById(id);
      if (readMoreTitle == null) {
        break missingId;
      }

      // No ID check guards this step because the root itself is used. The cast throws
      // ClassCastException when the root is not a ScrollView, and it runs only after every lookup
      // above has succeeded.
      ScrollView renterProfileScroll = (ScrollView) rootView;

      // Lookups continue after the root cast, so a ScrollView root that lacks this button or any
      // later view is still reported by resource name.
      id = R.id.resend_inqry_btn;
      MaterialButton resendInqryBtn = rootView.findViewById(id);
      if (resendInqryBtn == null) {
        break missingId;
      }

      id = R.id.show_details_title;
      MaterialTextView showDetailsTitle = rootView.findViewById(id);
      if (showDetailsTitle == null) {
        break missingId;
      }

      id = R.id.show_full_details;
      RelativeLayout showFullDetails = rootView.findViewById(id);
      if (showFullDetails == null) {
        break missingId;
      }

      id = R.id.show_full_details_clicker;
      ImageView showFullDetailsClicker = rootView.findViewById(id);
      if (showFullDetailsClicker == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, nothing is left that can break out of
      // the block.
      id = R.id.tour_sched_stat_date;
      TextView tourSchedStatDate = rootView.findViewById(id);
      if (tourSchedStatDate == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. The earlier cast into
      // renterProfileScroll already succeeded, so this one cannot fail. The arguments must follow
      // the constructor's parameter order.
      return new NoteTourBinding((ScrollView) rootView, adNote, addNoteTour, addnoteLine,
          addressLine, appPrevw, attachmentShimmerLayout, attachmentsContainer, attachmentsDisclaimer,
          attachmentsDisplayToggle, attachmentsGuidelines, attachmentsIconLock,
          attachmentsRecyclerview, attachmentsTitle, call, callLine, completedDocs,
          completedDocsContainer, copyEmail, divline0, divline1, divline3, docsList, docsText,
          filesContainer, filesTitle, inqCheck, inqryReceivedBtn, inquiryReceived,
          inquiryReceivedMess, noteAppSent, noteTitle, previewDetails, previewDivLine,
          previewRecyclerview, progress, readMoreClicker, readMoreSection, readMoreTitle,
          renterProfileScroll, resendInqryBtn, showDetailsTitle, showFullDetails,
          showFullDetailsClicker, tags, tourSchedStatDate);
    }
    // Reached only through a break, with id holding the ID that was not found. getResourceName
    // returns the fully qualified name in the form package:type/entry, so the message names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause. No partly built binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
