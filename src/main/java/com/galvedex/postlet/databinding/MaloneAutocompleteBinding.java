/*
 * Binds the malone_autocomplete layout, whose LinearLayout root holds two text views, add0 and
 * add1. inflate turns the layout resource into views and passes the root to bind. bind finds both
 * text views by id and returns a binding, or throws NullPointerException naming the first id it
 * cannot find.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

/**
 * A view binding class for the malone_autocomplete.xml layout file.
 */
public final class MaloneAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add0;
  @NonNull
  public final TextView add1;

  private MaloneAutocompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView add0,
      @NonNull TextView add1) {
    this.rootView = rootView;
    this.add0 = add0;
    this.add1 = add1;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaloneAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaloneAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the view handed to bind is the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.malone_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaloneAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    // add0 is checked before add1, so if both are absent the message names add0, because the block
    // is left while id still holds that value.
    missingId: {
      id = R.id.add0;
      TextView add0 = ViewBindings.findChildViewById(rootView, id);
      if (add0 == null) {
        break missingId;
      }

      id = R.id.add1;
      TextView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      return new MaloneAutocompleteBinding((LinearLayout) rootView, add0, add1);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
