/*
 * Wraps the lead-guarantee banner layout: one button, two images and two text views inside a
 * LinearLayout root. Callers use inflate, which passes the new tree to bind, or call bind on a
 * view that already exists. bind finds each required child by id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that carries that view's resource
 * name. The banner field is the root itself, not a separate child.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class LeadGuaranteeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton exploreLeadGuarantee;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView inquiryArrow;

  @NonNull
  public final LinearLayout leadGuaranteeBanner;

  @NonNull
  public final TextView leadGuaranteeBannerMessage;

  @NonNull
  public final TextView leadGuaranteeBannerTitle;

  /**
   * Private so that instances come only from bind, after every view has been found and checked as
   * non-null.
   */
  private LeadGuaranteeBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton exploreLeadGuarantee, @NonNull ImageView imageView2,
      @NonNull ImageView inquiryArrow, @NonNull LinearLayout leadGuaranteeBanner,
      @NonNull TextView leadGuaranteeBannerMessage, @NonNull TextView leadGuaranteeBannerTitle) {
    this.rootView = rootView;
    this.exploreLeadGuarantee = exploreLeadGuarantee;
    this.imageView2 = imageView2;
    this.inquiryArrow = inquiryArrow;
    this.leadGuaranteeBanner = leadGuaranteeBanner;
    this.leadGuaranteeBannerMessage = leadGuaranteeBannerMessage;
    this.leadGuaranteeBannerTitle = leadGuaranteeBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadGuaranteeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static LeadGuaranteeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_guarantee_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadGuaranteeBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first failure wins; for example, if both the button and
    // the title are absent, the error names explore_lead_guarantee, because the title is never
    // reached.
    missingId: {
      MaterialButton exploreLeadGuarantee = ViewBindings.findChildViewById(rootView, R.id.explore_lead_guarantee);
      if (exploreLeadGuarantee == null) {
        id = R.id.explore_lead_guarantee;
        break missingId;
      }
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        id = R.id.imageView2;
        break missingId;
      }
      ImageView inquiryArrow = ViewBindings.findChildViewById(rootView, R.id.inquiry_arrow);
      if (inquiryArrow == null) {
        id = R.id.inquiry_arrow;
        break missingId;
      }
      // No lookup is done for the banner; it is the root cast to LinearLayout, so it is the same
      // object that getRoot returns.
      LinearLayout leadGuaranteeBanner = (LinearLayout) rootView;

      TextView leadGuaranteeBannerMessage = ViewBindings.findChildViewById(rootView, R.id.lead_guarantee_banner_message);
      if (leadGuaranteeBannerMessage == null) {
        id = R.id.lead_guarantee_banner_message;
        break missingId;
      }
      TextView leadGuaranteeBannerTitle = ViewBindings.findChildViewById(rootView, R.id.lead_guarantee_banner_title);
      if (leadGuaranteeBannerTitle == null) {
        id = R.id.lead_guarantee_banner_title;
        break missingId;
      }
      return new LeadGuaranteeBannerLayoutBinding((LinearLayout) rootView, exploreLeadGuarantee,
          imageView2, inquiryArrow, leadGuaranteeBanner, leadGuaranteeBannerMessage,
          leadGuaranteeBannerTitle);
    }
    // Reached only through a break, with id set to the view that was not found; the numeric id
    // becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
