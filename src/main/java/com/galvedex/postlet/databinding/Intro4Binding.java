/*
 * Wraps the intro4 layout and its three id-bearing children as typed fields, built either by
 * inflating the layout or by binding a view tree that is already inflated. Both inflate overloads
 * end in bind, the one place where the children are looked up and checked, so an instance exists
 * only when every required child was found.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class Intro4Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageView1;

  public final TextView phone;

  public final TextView viewName;

  private Intro4Binding(RelativeLayout rootView, ImageView imageView1, TextView phone,
      TextView viewName) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.phone = phone;
    this.viewName = viewName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from any container and is
   * left detached.
   */
  public static Intro4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout parameters; the root is
   * attached afterwards only when attachToParent is true, and in that case parent must not be
   * null.
   */
  public static Intro4Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Intro4Binding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new Intro4Binding((RelativeLayout) rootView, imageView1, phone, viewName);
    }
    // Reached only through a break. For example, with imageView1 and phone present but viewName
    // absent, id still holds R.id.viewName, and the message ends with that id's full resource name
    // in package:id/viewName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
