/*
 * Holds typed references to the views of the accordion_layout resource: a chevron, a header
 * container, a title and a RecyclerView for the content. Callers either call inflate, which
 * inflates the layout and passes the new root to bind, or call bind on a view that already exists.
 * bind resolves each child ID in a fixed order and throws on the first one it cannot find. Because
 * the constructor is private and only bind calls it, a returned instance has every field set.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class AccordionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accordionChevron;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout accordionContainer;

  @NonNull
  public final RecyclerView accordionContent;

  @NonNull
  public final ConstraintLayout accordionHeaderContainer;

  @NonNull
  public final MaterialTextView accordionTitle;

  private AccordionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accordionChevron, @NonNull ConstraintLayout accordionContainer,
      @NonNull RecyclerView accordionContent,
      @NonNull ConstraintLayout accordionHeaderContainer,
      @NonNull MaterialTextView accordionTitle) {
    this.rootView = rootView;
    this.accordionChevron = accordionChevron;
    this.accordionContainer = accordionContainer;
    this.accordionContent = accordionContent;
    this.accordionHeaderContainer = accordionHeaderContainer;
    this.accordionTitle = accordionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccordionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccordionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the step below, so bind gets the same root either way. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.accordion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccordionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.accordion_chevron;
      ImageView accordionChevron = ViewBindings.findChildViewById(rootView, id);
      if (accordionChevron == null) {
        break missingId;
      }

      // This is a cast with no lookup, so it can never break out of the block. A root that is not
      // a ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout accordionContainer = (ConstraintLayout) rootView;

      id = R.id.accordion_content;
      RecyclerView accordionContent = ViewBindings.findChildViewById(rootView, id);
      if (accordionContent == null) {
        break missingId;
      }

      id = R.id.accordion_header_container;
      ConstraintLayout accordionHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (accordionHeaderContainer == null) {
        break missingId;
      }

      id = R.id.accordion_title;
      MaterialTextView accordionTitle = ViewBindings.findChildViewById(rootView, id);
      if (accordionTitle == null) {
        break missingId;
      }

      return new AccordionLayoutBinding((ConstraintLayout) rootView, accordionChevron,
          accordionContainer, accordionContent, accordionHeaderContainer, accordionTitle);
    }
    // For example, if the chevron is found but the content is not, id still holds
    // R.id.accordion_content. getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
