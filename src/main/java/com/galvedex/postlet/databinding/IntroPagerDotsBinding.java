/*
 * Gives typed access to the intro_pager_dots layout: a LinearLayout root, a nested LinearLayout
 * and four ImageViews named spot0 to spot3. Instances come only from bind, which both inflate
 * overloads call after inflating. bind checks every child, so callers can use all five fields
 * without null checks.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class IntroPagerDotsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout relativeLayout1;

  public final ImageView spot0;

  public final ImageView spot1;

  public final ImageView spot2;

  public final ImageView spot3;

  private IntroPagerDotsBinding(LinearLayout rootView, LinearLayout relativeLayout1,
      ImageView spot0, ImageView spot1, ImageView spot2, ImageView spot3) {
    this.rootView = rootView;
    this.relativeLayout1 = relativeLayout1;
    this.spot0 = spot0;
    this.spot1 = spot1;
    this.spot2 = spot2;
    this.spot3 = spot3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps no container layout parameters and is returned
   * unattached.
   */
  public static IntroPagerDotsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attachToRoot false lets the layout parameters from the XML be
   * resolved against that parent. A true attachToParent then calls addView itself, so parent must
   * be non-null in that case.
   */
  public static IntroPagerDotsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_pager_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IntroPagerDotsBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, relativeLayout1 first and spot3 last, and the first child
    // that is not found ends the search.
    missingId: {
      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.spot0;
      ImageView spot0 = ViewBindings.findChildViewById(rootView, id);
      if (spot0 == null) {
        break missingId;
      }

      id = R.id.spot1;
      ImageView spot1 = ViewBindings.findChildViewById(rootView, id);
      if (spot1 == null) {
        break missingId;
      }

      id = R.id.spot2;
      ImageView spot2 = ViewBindings.findChildViewById(rootView, id);
      if (spot2 == null) {
        break missingId;
      }

      id = R.id.spot3;
      ImageView spot3 = ViewBindings.findChildViewById(rootView, id);
      if (spot3 == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast fails with ClassCastException.
      return new IntroPagerDotsBinding((LinearLayout) rootView, relativeLayout1, spot0, spot1,
          spot2, spot3);
    }
    // Only the first missing child is reported. If spot2 and spot3 are both absent, id was last
    // set to R.id.spot2, so the message names spot2 alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
