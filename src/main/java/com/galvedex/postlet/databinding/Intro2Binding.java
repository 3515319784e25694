/*
 * Binds the intro2 layout: inflate builds the tree from that layout, and bind finds its text view
 * and image by id below the RelativeLayout root. The private constructor runs only after both are
 * found, so each binding holds both views; a missing one ends in a NullPointerException carrying
 * its resource name.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class Intro2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emailSettings;

  @NonNull
  public final ImageView imageView1;

  private Intro2Binding(@NonNull RelativeLayout rootView, @NonNull TextView emailSettings,
      @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.emailSettings = emailSettings;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Intro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Intro2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not handed to the inflater; the view is added by hand below, so the parent
    // here only shapes layout params, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // email_settings is searched before imageView1, so when both are missing the message names
    // email_settings.
    missingId: {
      id = R.id.email_settings;
      TextView emailSettings = ViewBindings.findChildViewById(rootView, id);
      if (emailSettings == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a layout with another root type throws
      // ClassCastException instead of the missing-view error.
      return new Intro2Binding((RelativeLayout) rootView, emailSettings, imageView1);
    }
    // id still names the lookup that failed, which getResourceName turns into text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
