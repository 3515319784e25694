/*
 * Binds the four required views of the add-documents layout to typed fields under a
 * ConstraintLayout root: an upload button, two instruction texts and an upload action container.
 * inflate creates the layout and hands its root to bind, which looks up each child by id and
 * refuses to build an instance if any is absent, so every field of a built instance is set.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.leases.R;

public final class FragmentAddDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final MaterialTextView tvUploadInstructionDesc;

  @NonNull
  public final MaterialTextView tvUploadInstructionTitle;

  @NonNull
  public final LinearLayout uploadActionLayout;

  private FragmentAddDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull MaterialTextView tvUploadInstructionDesc,
      @NonNull MaterialTextView tvUploadInstructionTitle, @NonNull LinearLayout uploadActionLayout) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.tvUploadInstructionDesc = tvUploadInstructionDesc;
    this.tvUploadInstructionTitle = tvUploadInstructionTitle;
    this.uploadActionLayout = uploadActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without layout params from a container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent, if given, only supplies layout params.
    // Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_add_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDocumentsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is not bound as a field here. Only descendants are looked up, and a lookup that
      // finds nothing yields null.
      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadInstructionDesc;
      MaterialTextView tvUploadInstructionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadInstructionDesc == null) {
        break missingId;
      }

      id = R.id.tvUploadInstructionTitle;
      MaterialTextView tvUploadInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadInstructionTitle == null) {
        break missingId;
      }

      id = R.id.uploadActionLayout;
      LinearLayout uploadActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadActionLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though all four views were found.
      return new FragmentAddDocumentsBinding((ConstraintLayout) rootView, btnUpload,
          tvUploadInstructionDesc, tvUploadInstructionTitle, uploadActionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
