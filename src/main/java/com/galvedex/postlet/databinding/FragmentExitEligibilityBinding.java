/*
 * bind first checks the included bottom section and binds it through
 * SecondaryPrimaryBottomSectionBinding, then finds the description text. It builds the binding
 * only when both are present. The inflate overloads create the layout detached and finish in bind,
 * so both paths share the same checks.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

/**
 * Typed handles to the id'd views of fragment_exit_eligibility. rpExitEligibilityBottomSection is
 * a nested binding for the included secondary_primary_bottom_section.
 */
public final class FragmentExitEligibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the included layout's root, so its own fields give access to the views inside that
   * section.
   */
  @NonNull
  public final SecondaryPrimaryBottomSectionBinding rpExitEligibilityBottomSection;

  @NonNull
  public final TextView rpExitEligibilityDescBody;

  private FragmentExitEligibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryPrimaryBottomSectionBinding rpExitEligibilityBottomSection,
      @NonNull TextView rpExitEligibilityDescBody) {
    this.rootView = rootView;
    this.rpExitEligibilityBottomSection = rpExitEligibilityBottomSection;
    this.rpExitEligibilityDescBody = rpExitEligibilityDescBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; attachToParent true adds it afterwards and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_exit_eligibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitEligibilityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to it, so the error names the first absent view.
    missingId: {
      id = R.id.rpExitEligibilityBottomSection;
      View rpExitEligibilityBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (rpExitEligibilityBottomSection == null) {
        break missingId;
      }
      // The nested bind runs before the description lookup, so whatever it throws surfaces ahead
      // of this method's own check.
      SecondaryPrimaryBottomSectionBinding binding_rpExitEligibilityBottomSection = SecondaryPrimaryBottomSectionBinding.bind(rpExitEligibilityBottomSection);

      id = R.id.rpExitEligibilityDescBody;
      TextView rpExitEligibilityDescBody = ViewBindings.findChildViewById(rootView, id);
      if (rpExitEligibilityDescBody == null) {
        break missingId;
      }

      return new FragmentExitEligibilityBinding((ConstraintLayout) rootView,
          binding_rpExitEligibilityBottomSection, rpExitEligibilityDescBody);
    }
    // The resource name, not the number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
