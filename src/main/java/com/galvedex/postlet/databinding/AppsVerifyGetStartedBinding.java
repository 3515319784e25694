/*
 * Declares the typed view fields and the view-state variable for a data-bound layout, and leaves
 * the binding logic to a subclass that implements setViewState. The fields cover three buttons, an
 * icon, a RecyclerView, a WebView, a progress bar with a status text, several layouts and an
 * included bottom section. The static inflate and bind methods call the library's inflateInternal
 * and bind with the apps_verify_get_started layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;
import com.galvedex.postlet.modules.verify.AppsVerifyStartViewState;

public abstract class AppsVerifyGetStartedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnAgreeWebView;

  @NonNull
  public final MaterialButton btnNoticeToUsers;

  @NonNull
  public final ImageView getStartedIcon;

  /**
   * Binding of an included layout; that layout's children are reached through this nested object.
   */
  @NonNull
  public final PrimaryBottomSectionBinding getStartedSection;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final RecyclerView rvTerms;

  @NonNull
  public final View shadowView1;

  @NonNull
  public final View shadowView2;

  @NonNull
  public final ConstraintLayout termsLayout;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final TextView tvGetStartedBody;

  @NonNull
  public final TextView tvGetStartedHeading;

  @NonNull
  public final TextView tvLoadingStatus;

  @NonNull
  public final TextView tvTermsBody;

  @NonNull
  public final TextView tvTermsHeading;

  @NonNull
  public final ConstraintLayout webViewLayout;

  /**
   * Protected, so a subclass implementing setViewState can store the value. getViewState returns
   * it unchanged, and it is null until assigned.
   */
  @Bindable
  protected AppsVerifyStartViewState mViewState;

  /**
   * _localFieldCount goes to ViewDataBinding and tells it how many observable fields the subclass
   * may register. The view arguments are supplied by the subclass after layout mapping.
   */
  protected AppsVerifyGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAgree, MaterialButton btnAgreeWebView, MaterialButton btnNoticeToUsers,
      ImageView getStartedIcon, PrimaryBottomSectionBinding getStartedSection,
      ContentLoadingProgressBar progressBar, ConstraintLayout progressLayout, RecyclerView rvTerms,
      View shadowView1, View shadowView2, ConstraintLayout termsLayout, WebView termsWebView,
      TextView tvGetStartedBody, TextView tvGetStartedHeading, TextView tvLoadingStatus,
      TextView tvTermsBody, TextView tvTermsHeading, ConstraintLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnAgreeWebView = btnAgreeWebView;
    this.btnNoticeToUsers = btnNoticeToUsers;
    this.getStartedIcon = getStartedIcon;
    this.getStartedSection = getStartedSection;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.rvTerms = rvTerms;
    this.shadowView1 = shadowView1;
    this.shadowView2 = shadowView2;
    this.termsLayout = termsLayout;
    this.termsWebView = termsWebView;
    this.tvGetStartedBody = tvGetStartedBody;
    this.tvGetStartedHeading = tvGetStartedHeading;
    this.tvLoadingStatus = tvLoadingStatus;
    this.tvTermsBody = tvTermsBody;
    this.tvTermsHeading = tvTermsHeading;
    this.webViewLayout = webViewLayout;
  }

  /**
   * The only binding logic declared here; the concrete subclass decides how a new view state
   * reaches the views.
   */
  public abstract void setViewState(@Nullable AppsVerifyStartViewState viewState);

  @Nullable
  public AppsVerifyStartViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static AppsVerifyGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, but with DataBindingUtil's default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppsVerifyGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.apps_verify_get_started and returns the binding the
    // library created for it, typed as this class.
    return ViewDataBinding.<AppsVerifyGetStartedBinding>inflateInternal(inflater, R.layout.apps_verify_get_started, root, attachToRoot, component);
  }

  @NonNull
  public static AppsVerifyGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppsVerifyGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AppsVerifyGetStartedBinding>inflateInternal(inflater, R.layout.apps_verify_get_started, null, false, component);
  }

  @NonNull
  public static AppsVerifyGetStartedBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppsVerifyGetStartedBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can choose the binding for this layout, and casts the
    // ViewDataBinding result to this type.
    return (AppsVerifyGetStartedBinding)bind(component, view, R.layout.apps_verify_get_started);
  }
}
