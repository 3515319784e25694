/*
 * Data-binding base type for a bottom section holding a container, a guideline, a confirm button
 * with its progress bar, a divider and a TextView. The static inflate and bind overloads all route
 * into ViewDataBinding with this section's layout id and a binding component, defaulting to
 * DataBindingUtil's default component, and return the result as this type. The one bindable
 * variable, containerVisibility, is read through a concrete getter and written through an abstract
 * setter, whose implementation decides how the value reaches the views.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public abstract class TextPrimaryBottomSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appsSummaryBottomContainer;

  @NonNull
  public final Guideline appsSummaryGuideline;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ProgressBar btnConfirmProgressBar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tvWhatIsThis;

  /**
   * A nullable Boolean, so it has three states; it stays null until the setter assigns it, and
   * getContainerVisibility returns that null as is.
   */
  @Bindable
  protected Boolean mContainerVisibility;

  /**
   * Receives the views already resolved, so this class performs no id lookups. The component, root
   * and count of observed local fields go straight to ViewDataBinding.
   */
  protected TextPrimaryBottomSectionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout appsSummaryBottomContainer,
      @NonNull Guideline appsSummaryGuideline, @NonNull MaterialButton btnConfirm,
      @NonNull ProgressBar btnConfirmProgressBar, @NonNull View dividerView,
      @NonNull TextView tvWhatIsThis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appsSummaryBottomContainer = appsSummaryBottomContainer;
    this.appsSummaryGuideline = appsSummaryGuideline;
    this.btnConfirm = btnConfirm;
    this.btnConfirmProgressBar = btnConfirmProgressBar;
    this.dividerView = dividerView;
    this.tvWhatIsThis = tvWhatIsThis;
  }

  /**
   * Abstract, so any concrete binding must define how a new value is stored and propagated to the
   * bound views.
   */
  public abstract void setContainerVisibility(@Nullable Boolean containerVisibility);

  @Nullable
  public Boolean getContainerVisibility() {
    return mContainerVisibility;
  }

  @NonNull
  public static TextPrimaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the explicit-component variant
    // it calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPrimaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this section's layout into the given root and binds it with the
    // supplied component.
    return ViewDataBinding.<TextPrimaryBottomSectionBinding>inflateInternal(inflater, R.layout.text_primary_bottom_section, root, attachToRoot, component);
  }

  @NonNull
  public static TextPrimaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument form, for callers with no parent at
    // all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPrimaryBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stands alone and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<TextPrimaryBottomSectionBinding>inflateInternal(inflater, R.layout.text_primary_bottom_section, null, false, component);
  }

  @NonNull
  public static TextPrimaryBottomSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPrimaryBottomSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind binds the given view using this section's layout id and the
    // component; its result is cast to this abstract type before returning.
    return (TextPrimaryBottomSectionBinding)bind(component, view, R.layout.text_primary_bottom_section);
  }
}
