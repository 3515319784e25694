/*
 * Binds the move_in_cost_summary_fragment layout: a ConstraintLayout root holding eight children
 * found by id. Two of those children are included layouts, kept as their own bindings rather than
 * as views. The inflate overloads build the tree and call bind, which checks each id in turn and
 * builds the nested bindings as it goes. Bind throws a NullPointerException naming the first
 * missing id. Children of the included layouts are reached through botButtonsMics and mca, not
 * through this class.
 */
package com.galvedex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.payments.R;

public final class MoveInCostSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding whose root is the view with id bot_buttons_mics.
   */
  @NonNull
  public final BottomButtonsSaveAndContinueBinding botButtonsMics;

  @NonNull
  public final ImageView exclIcon;

  @NonNull
  public final NestedScrollView mainLayoutContainer;

  /**
   * A nested binding over the view with id mca; its list and total are reached as mca.addCostList
   * and mca.totalAmt.
   */
  @NonNull
  public final MovinCostsAllBinding mca;

  @NonNull
  public final LinearLayout movCosts;

  @NonNull
  public final View shadowViewSdf;

  @NonNull
  public final TextView totalAmtTitle;

  @NonNull
  public final TextView totalError;

  private MoveInCostSummaryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonsSaveAndContinueBinding botButtonsMics, @NonNull ImageView exclIcon,
      @NonNull NestedScrollView mainLayoutContainer, @NonNull MovinCostsAllBinding mca,
      @NonNull LinearLayout movCosts, @NonNull View shadowViewSdf,
      @NonNull TextView totalAmtTitle, @NonNull TextView totalError) {
    this.rootView = rootView;
    this.botButtonsMics = botButtonsMics;
    this.exclIcon = exclIcon;
    this.mainLayoutContainer = mainLayoutContainer;
    this.mca = mca;
    this.movCosts = movCosts;
    this.shadowViewSdf = shadowViewSdf;
    this.totalAmtTitle = totalAmtTitle;
    this.totalError = totalError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveInCostSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveInCostSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.move_in_cost_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveInCostSummaryFragmentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bot_buttons_mics;
      // Fetched as a plain View because only the nested binding built from it by
      // BottomButtonsSaveAndContinueBinding.bind is stored.
      View botButtonsMics = ViewBindings.findChildViewById(rootView, id);
      if (botButtonsMics == null) {
        break missingId;
      }
      BottomButtonsSaveAndContinueBinding binding_botButtonsMics = BottomButtonsSaveAndContinueBinding.bind(botButtonsMics);

      id = R.id.excl_icon;
      ImageView exclIcon = ViewBindings.findChildViewById(rootView, id);
      if (exclIcon == null) {
        break missingId;
      }

      id = R.id.mainLayoutContainer;
      NestedScrollView mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.mca;
      View mca = ViewBindings.findChildViewById(rootView, id);
      if (mca == null) {
        break missingId;
      }
      // MovinCostsAllBinding.bind needs this view to be a ConstraintLayout with add_cost_list and
      // total_amt inside. If it is not, that call throws from within, before the ids after mca are
      // checked here.
      MovinCostsAllBinding binding_mca = MovinCostsAllBinding.bind(mca);

      id = R.id.mov_costs;
      LinearLayout movCosts = ViewBindings.findChildViewById(rootView, id);
      if (movCosts == null) {
        break missingId;
      }

      id = R.id.shadowView_sdf;
      View shadowViewSdf = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewSdf == null) {
        break missingId;
      }

      id = R.id.total_amt_title;
      TextView totalAmtTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAmtTitle == null) {
        break missingId;
      }

      id = R.id.total_error;
      TextView totalError = ViewBindings.findChildViewById(rootView, id);
      if (totalError == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout, or this cast throws.
      return new MoveInCostSummaryFragmentBinding((ConstraintLayout) rootView,
          binding_botButtonsMics, exclIcon, mainLayoutContainer, binding_mca, movCosts,
          shadowViewSdf, totalAmtTitle, totalError);
    }
    // Only reached by a break from one of the checks above; id holds the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
