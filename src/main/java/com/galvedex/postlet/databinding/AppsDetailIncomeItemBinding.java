/*
 * Binds the apps_detail_income_item layout, whose root must be a ConstraintLayout, to nine child
 * views, among them a RecyclerView, a ProgressBar and a warning image. inflate builds the tree and
 * passes it to bind. bind looks the children up one by one and throws a NullPointerException
 * naming the first missing id. When all nine are present, it passes them to the private
 * constructor. Two ids are snake_case while their fields are camelCase, so a search by field name
 * will not find them in the layout.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.R;

/**
 * A view binding class for the layout file <code>apps_detail_income_item.xml</code>
 */
public final class AppsDetailIncomeItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout incomeContainer;

  @NonNull
  public final ProgressBar incomeDocsProgressBar;

  @NonNull
  public final ImageView incomeDocsWarningImage;

  /**
   * Only the view is bound here; no adapter or layout manager is set on it, so the caller must
   * provide them before it shows items.
   */
  @NonNull
  public final RecyclerView rvIncomeVerificationDocs;

  /**
   * The same R.id.tvEmploymentTitle is also looked up by AppsDetailEmploymentItemBinding; each
   * binding searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final TextView tvEmploymentTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeDocsMessage;

  @NonNull
  public final TextView tvIncomeFrequency;

  @NonNull
  public final TextView tvIncomeSourceNote;

  /**
   * Private; only bind creates instances, once every lookup has succeeded.
   */
  private AppsDetailIncomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout incomeContainer, @NonNull ProgressBar incomeDocsProgressBar,
      @NonNull ImageView incomeDocsWarningImage,
      @NonNull RecyclerView rvIncomeVerificationDocs, @NonNull TextView tvEmploymentTitle,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeDocsMessage,
      @NonNull TextView tvIncomeFrequency, @NonNull TextView tvIncomeSourceNote) {
    this.rootView = rootView;
    this.incomeContainer = incomeContainer;
    this.incomeDocsProgressBar = incomeDocsProgressBar;
    this.incomeDocsWarningImage = incomeDocsWarningImage;
    this.rvIncomeVerificationDocs = rvIncomeVerificationDocs;
    this.tvEmploymentTitle = tvEmploymentTitle;
    this.tvIncome = tvIncome;
    this.tvIncomeDocsMessage = tvIncomeDocsMessage;
    this.tvIncomeFrequency = tvIncomeFrequency;
    this.tvIncomeSourceNote = tvIncomeSourceNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsDetailIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsDetailIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.apps_detail_income_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsDetailIncomeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id holding the missing view's id; the return
    // inside means the throw below runs only on failure.
    missingId: {
      id = R.id.incomeContainer;
      LinearLayout incomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (incomeContainer == null) {
        break missingId;
      }

      // The id is income_docs_progress_bar while the field is incomeDocsProgressBar; rename both
      // together when changing the layout.
      id = R.id.income_docs_progress_bar;
      ProgressBar incomeDocsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (incomeDocsProgressBar == null) {
        break missingId;
      }

      id = R.id.incomeDocsWarningImage;
      ImageView incomeDocsWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (incomeDocsWarningImage == null) {
        break missingId;
      }

      // The id is rv_income_verification_docs while the field is rvIncomeVerificationDocs.
      id = R.id.rv_income_verification_docs;
      RecyclerView rvIncomeVerificationDocs = ViewBindings.findChildViewById(rootView, id);
      if (rvIncomeVerificationDocs == null) {
        break missingId;
      }

      id = R.id.tvEmploymentTitle;
      TextView tvEmploymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentTitle == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvIncomeDocsMessage;
      TextView tvIncomeDocsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDocsMessage == null) {
        break missingId;
      }

      id = R.id.tvIncomeFrequency;
      TextView tvIncomeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeFrequency == null) {
        break missingId;
      }

      id = R.id.tvIncomeSourceNote;
      TextView tvIncomeSourceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeSourceNote == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AppsDetailIncomeItemBinding((ConstraintLayout) rootView, incomeContainer,
          incomeDocsProgressBar, incomeDocsWarningImage, rvIncomeVerificationDocs,
          tvEmploymentTitle, tvIncome, tvIncomeDocsMessage, tvIncomeFrequency, tvIncomeSourceNote);
    }
    // Example: if income_docs_progress_bar is missing, the message names it through
    // getResourceName even when later views such as tvIncome are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
