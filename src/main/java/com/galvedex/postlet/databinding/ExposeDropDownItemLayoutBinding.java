/*
 * Wraps the expose_drop_down_item_layout layout, whose whole content is a single TextView root.
 * There are no children to look up, so bind only checks the root for null and casts it.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.postlet.R;

public final class ExposeDropDownItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ExposeDropDownItemLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExposeDropDownItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExposeDropDownItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expose_drop_down_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExposeDropDownItemLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this is the only null check, and it names the argument
    // rather than an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new ExposeDropDownItemLayoutBinding((TextView) rootView);
  }
}
