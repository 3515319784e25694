/*
 * Binds the rp_resource_layout tree, with a ConstraintLayout root and seven required children, to
 * typed fields. Besides its own inflate path, its bind is called by
 * RpProtectionBreakdownFragmentBinding on a subtree that is already inflated, so an exception
 * thrown here surfaces from that caller's bind. The order of lookups decides which missing id is
 * reported.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class RpResourceLayoutBinding implements ViewBinding {
  /**
   * Root of the bound section; when nested, this is the view the outer layout found under
   * rp_breakdown_resource.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView rpResourceContactUs;

  @NonNull
  public final MaterialTextView rpResourceHeader;

  @NonNull
  public final ImageView rpResourceIcon;

  @NonNull
  public final MaterialTextView rpResourceInsurance;

  @NonNull
  public final MaterialTextView rpResourceLink1;

  @NonNull
  public final MaterialTextView rpResourceLink2;

  @NonNull
  public final MaterialTextView rpResourceLink3;

  private RpResourceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView rpResourceContactUs, @NonNull MaterialTextView rpResourceHeader,
      @NonNull ImageView rpResourceIcon, @NonNull MaterialTextView rpResourceInsurance,
      @NonNull MaterialTextView rpResourceLink1, @NonNull MaterialTextView rpResourceLink2,
      @NonNull MaterialTextView rpResourceLink3) {
    this.rootView = rootView;
    this.rpResourceContactUs = rpResourceContactUs;
    this.rpResourceHeader = rpResourceHeader;
    this.rpResourceIcon = rpResourceIcon;
    this.rpResourceInsurance = rpResourceInsurance;
    this.rpResourceLink1 = rpResourceLink1;
    this.rpResourceLink2 = rpResourceLink2;
    this.rpResourceLink3 = rpResourceLink3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpResourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpResourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the returned view stays the layout root that bind reads.
    View root = inflater.inflate(R.layout.rp_resource_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpResourceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With contact us present but header missing, the break leaves id as R.id.rp_resource_header
    // and the icon, insurance and link lookups never run.
    missingId: {
      id = R.id.rp_resource_contact_us;
      MaterialTextView rpResourceContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rpResourceContactUs == null) {
        break missingId;
      }

      id = R.id.rp_resource_header;
      MaterialTextView rpResourceHeader = ViewBindings.findChildViewById(rootView, id);
      if (rpResourceHeader == null) {
        break missingId;
      }

      id = R.id.rp_resource_icon;
      ImageView rpResourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (rpResourceIcon == null) {
        break missingId;
      }

      id = R.id.rp_resource_insurance;
      MaterialTextView rpResourceInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rpResourceInsurance == null) {
        break missingId;
      }

      id = R.id.rp_resource_link_1;
      MaterialTextView rpResourceLink1 = ViewBindings.findChildViewById(rootView, id);
      if (rpResourceLink1 == null) {
        break missingId;
      }

      id = R.id.rp_resource_link_2;
      MaterialTextView rpResourceLink2 = ViewBindings.findChildViewById(rootView, id);
      if (rpResourceLink2 == null) {
        break missingId;
      }

      id = R.id.rp_resource_link_3;
      MaterialTextView rpResourceLink3 = ViewBindings.findChildViewById(rootView, id);
      if (rpResourceLink3 == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ConstraintLayout; bind on any other view
      // type throws ClassCastException after all seven lookups succeed.
      return new RpResourceLayoutBinding((ConstraintLayout) rootView, rpResourceContactUs,
          rpResourceHeader, rpResourceIcon, rpResourceInsurance, rpResourceLink1, rpResourceLink2,
          rpResourceLink3);
    }
    // Builds the message from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
