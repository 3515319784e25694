/*
 * Holds typed references to the custom_amens_item layout. inflate builds its RelativeLayout root,
 * and bind requires an ImageView and an EditText beneath it, storing both as non-null fields
 * through the private constructor.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class CustomAmensItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final EditText editText2;

  private CustomAmensItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delBtn,
      @NonNull EditText editText2) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.editText2 = editText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAmensItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAmensItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the item root rather than the parent, so bind
    // always wraps the item itself.
    View root = inflater.inflate(R.layout.custom_amens_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAmensItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // del_btn is looked up first; if both views are absent, the message names del_btn and
    // editText2 is never searched.
    missingId: {
      id = R.id.del_btn;
      ImageView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a RelativeLayout.
      return new CustomAmensItemBinding((RelativeLayout) rootView, delBtn, editText2);
    }
    // getResourceName turns the id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
