/*
 * Binds the VR tour fragment layout. bind first casts the root ConstraintLayout, which is also
 * exposed as vrTourFragment. It then looks up the progress bar, recycler view, save button and
 * selection text by id, in that order. The first missing id aborts the block and is reported by
 * its resource name. inflate always inflates detached and routes the result through bind.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.postlet.R;

public final class VrTourFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vrTourFragment;

  @NonNull
  public final ProgressBar vrTourProgressBar;

  @NonNull
  public final RecyclerView vrTourRecyclerView;

  @NonNull
  public final MaterialButton vrTourSaveButton;

  @NonNull
  public final MaterialTextView vrTourSelectOne;

  private VrTourFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vrTourFragment, @NonNull ProgressBar vrTourProgressBar,
      @NonNull RecyclerView vrTourRecyclerView, @NonNull MaterialButton vrTourSaveButton,
      @NonNull MaterialTextView vrTourSelectOne) {
    this.rootView = rootView;
    this.vrTourFragment = vrTourFragment;
    this.vrTourProgressBar = vrTourProgressBar;
    this.vrTourRecyclerView = vrTourRecyclerView;
    this.vrTourSaveButton = vrTourSaveButton;
    this.vrTourSelectOne = vrTourSelectOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VrTourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrTourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to the parent manually after detached inflation. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vr_tour_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrTourFragmentBinding bind(@NonNull View rootView) {
    // Read after the labeled block only via a break, and each break follows an assignment, so the
    // error path always names the id that failed.
    int id;
    missingId: {
      // The cast comes before any id is assigned or checked. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-id message.
      ConstraintLayout vrTourFragment = (ConstraintLayout) rootView;

      id = R.id.vr_tour_progress_bar;
      // A null result means the layout lacks this view, and the remaining lookups are skipped.
      ProgressBar vrTourProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vrTourProgressBar == null) {
        break missingId;
      }

      id = R.id.vr_tour_recycler_view;
      RecyclerView vrTourRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vrTourRecyclerView == null) {
        break missingId;
      }

      id = R.id.vr_tour_save_button;
      MaterialButton vrTourSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (vrTourSaveButton == null) {
        break missingId;
      }

      id = R.id.vr_tour_select_one;
      MaterialTextView vrTourSelectOne = ViewBindings.findChildViewById(rootView, id);
      if (vrTourSelectOne == null) {
        break missingId;
      }

      // Reached only if all four lookups succeed. The root appears twice, as rootView and as
      // vrTourFragment.
      return new VrTourFragmentBinding((ConstraintLayout) rootView, vrTourFragment,
          vrTourProgressBar, vrTourRecyclerView, vrTourSaveButton, vrTourSelectOne);
    }
    // Example: if the layout has the recycler view but no save button, id is
    // R.id.vr_tour_save_button when the break happens, so that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
