/*
 * Holds typed references to the views of the custom_amens layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which looks up six required
 * children by id and hands them to the private constructor, so every field of an instance is
 * non-null. The first id not found stops bind with a NullPointerException naming it.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

public final class CustomAmensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addAMENS;

  @NonNull
  public final EditText addedAmenEdit;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, yet bind still requires it like any
   * other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton quitBtn;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView9;

  private CustomAmensBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton addAMENS,
      @NonNull EditText addedAmenEdit, @NonNull Guideline guideline, @NonNull ImageButton quitBtn,
      @NonNull RecyclerView recyclerView2, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.addAMENS = addAMENS;
    this.addedAmenEdit = addedAmenEdit;
    this.guideline = guideline;
    this.quitBtn = quitBtn;
    this.recyclerView2 = recyclerView2;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAmensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAmensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; the addView below does the
    // attaching. That call throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.custom_amens, parent, false);
    if (attachToParent) {
      // Attaching precedes bind, so if a view is missing, the new root is still added to the
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAmensBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups follow field order from addAMENS to textView9. If both quitBtn and textView9 are
    // missing, id holds R.id.quitBtn at the break and the message names it.
    missingId: {
      id = R.id.addAMENS;
      ImageButton addAMENS = ViewBindings.findChildViewById(rootView, id);
      if (addAMENS == null) {
        break missingId;
      }

      id = R.id.added_amen_edit;
      EditText addedAmenEdit = ViewBindings.findChildViewById(rootView, id);
      if (addedAmenEdit == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.quitBtn;
      ImageButton quitBtn = ViewBindings.findChildViewById(rootView, id);
      if (quitBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast needs the root given to bind to be a ConstraintLayout; any other class throws
      // ClassCastException even after all six lookups pass.
      return new CustomAmensBinding((ConstraintLayout) rootView, addAMENS, addedAmenEdit, guideline,
          quitBtn, recyclerView2, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
