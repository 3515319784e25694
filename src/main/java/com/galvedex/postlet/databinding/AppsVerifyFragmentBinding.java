/*
 * Gives typed access to a layout with a LinearLayout root holding a ViewPager2, back and next
 * buttons, a shadow view and a timer text. bind checks all five children in a fixed order and
 * builds the object only when each one is found. Otherwise it throws NullPointerException naming
 * the missing view's resource.
 */
package com.galvedex.postlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.galvedex.postlet.R;

public final class AppsVerifyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 appsVerifyViewPager;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private AppsVerifyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 appsVerifyViewPager, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnNext, @NonNull View shadowView, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.appsVerifyViewPager = appsVerifyViewPager;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.shadowView = shadowView;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflate, so a null parent with attachToParent set to true
    // throws.
    View root = inflater.inflate(R.layout.apps_verify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsVerifyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view being searched for. For example, a missing btn_next leaves id at R.id.btn_next.
    missingId: {
      id = R.id.apps_verify_view_pager;
      ViewPager2 appsVerifyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (appsVerifyViewPager == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new AppsVerifyFragmentBinding((LinearLayout) rootView, appsVerifyViewPager, btnBack,
          btnNext, shadowView, tvTimer);
    }
    // Only reached through a break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
