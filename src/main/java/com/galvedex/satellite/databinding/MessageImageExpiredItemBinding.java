/*
 * Binds the message_image_expired_item layout, a ConstraintLayout root that holds a Guideline and
 * a TextView, to typed fields. inflate creates the view tree and hands it to bind. bind checks
 * both children by ID before it builds the binding, and it can also be called on a tree inflated
 * elsewhere.
 */
package com.galvedex.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galvedex.satellite.R;

public final class MessageImageExpiredItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper, but it is still required: bind fails if
   * its ID is absent.
   */
  @NonNull
  public final Guideline expiredImageGuideline;

  @NonNull
  public final TextView expiredImageTv;

  private MessageImageExpiredItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline expiredImageGuideline, @NonNull TextView expiredImageTv) {
    this.rootView = rootView;
    this.expiredImageGuideline = expiredImageGuideline;
    this.expiredImageTv = expiredImageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageImageExpiredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageImageExpiredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_image_expired_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageImageExpiredItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.expired_image_guideline;
      Guideline expiredImageGuideline = rootView.findViewById(id);
      if (expiredImageGuideline == null) {
        break missingId;
      }

      id = R.id.expired_image_tv;
      TextView expiredImageTv = rootView.findViewById(id);
      if (expiredImageTv == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after both lookups pass.
      return new MessageImageExpiredItemBinding((ConstraintLayout) rootView, expiredImageGuideline,
          expiredImageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
