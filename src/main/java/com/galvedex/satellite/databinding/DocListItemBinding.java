/*
 * Wraps a doc_list_item row and keeps direct references to its four child views so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each child by id in a fixed order and builds the holder only when all four
 * are found. The first missing child stops the lookup and raises NullPointerException naming that
 * id, and later ids are not checked.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.satellite.R;

public final class DocListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevronClicker;

  @NonNull
  public final ImageView docImage;

  @NonNull
  public final MaterialTextView docTitle;

  @NonNull
  public final MaterialTextView messDate;

  private DocListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevronClicker, @NonNull ImageView docImage,
      @NonNull MaterialTextView docTitle, @NonNull MaterialTextView messDate) {
    this.rootView = rootView;
    this.chevronClicker = chevronClicker;
    this.docImage = docImage;
    this.docTitle = docTitle;
    this.messDate = messDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.doc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chevron_clicker;
      ImageView chevronClicker = rootView.findViewById(id);
      if (chevronClicker == null) {
        break missingId;
      }

      id = R.id.doc_image;
      ImageView docImage = rootView.findViewById(id);
      if (docImage == null) {
        break missingId;
      }

      id = R.id.doc_title;
      MaterialTextView docTitle = rootView.findViewById(id);
      if (docTitle == null) {
        break missingId;
      }

      id = R.id.mess_date;
      MaterialTextView messDate = rootView.findViewById(id);
      if (messDate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails here with
      // ClassCastException even when all four children exist.
      return new DocListItemBinding((RelativeLayout) rootView, chevronClicker, docImage, docTitle,
          messDate);
    }
    // If doc_image is absent, id still holds R.id.doc_image, so the message ends with a name of
    // the form package:id/doc_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
