/*
 * Binds the card list item layout: a MaterialCardView root with four LinearLayout sections for
 * action, description, status and title. inflate builds the tree and passes the root to bind. bind
 * finds the four sections by id in field order and returns a binding, or stops at the first
 * missing one and throws NullPointerException with its resource name.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galvedex.postlet.R;

/**
 * A view binding class for the mobilehub_card_list_item.xml layout file.
 */
public final class MobilehubCardListItemBinding implements ViewBinding {
  /**
   * Root card. bind casts the view it receives, so that view must be a MaterialCardView or the
   * cast throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout cardActionLayout;
  @NonNull
  public final LinearLayout cardDescLayout;
  @NonNull
  public final LinearLayout cardStatusLayout;
  @NonNull
  public final LinearLayout cardTitleLayout;

  private MobilehubCardListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout cardActionLayout, @NonNull LinearLayout cardDescLayout,
      @NonNull LinearLayout cardStatusLayout, @NonNull LinearLayout cardTitleLayout) {
    this.rootView = rootView;
    this.cardActionLayout = cardActionLayout;
    this.cardDescLayout = cardDescLayout;
    this.cardStatusLayout = cardStatusLayout;
    this.cardTitleLayout = cardTitleLayout;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilehubCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilehubCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the card itself; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.mobilehub_card_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilehubCardListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching. For example, if cardStatusLayout is absent, id holds
    // R.id.cardStatusLayout at the break, the throw below names it, and cardTitleLayout is never
    // searched.
    missingId: {
      id = R.id.cardActionLayout;
      LinearLayout cardActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardActionLayout == null) {
        break missingId;
      }

      id = R.id.cardDescLayout;
      LinearLayout cardDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDescLayout == null) {
        break missingId;
      }

      id = R.id.cardStatusLayout;
      LinearLayout cardStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusLayout == null) {
        break missingId;
      }

      id = R.id.cardTitleLayout;
      LinearLayout cardTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleLayout == null) {
        break missingId;
      }

      return new MobilehubCardListItemBinding((MaterialCardView) rootView, cardActionLayout,
          cardDescLayout, cardStatusLayout, cardTitleLayout);
    }
    // The message names the resource, for example "Missing required view with ID:
    // com.galvedex.postlet:id/cardDescLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
