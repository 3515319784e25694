/*
 * Binds a layout holding two instances of the same rent-voucher container, one under the full id
 * and one under the partial id. inflate creates the views and calls bind. bind finds each include
 * and wraps it in its own VoucherRentContainerBinding. If either id is missing, the exception
 * names it.
 */
package com.galvedex.postlet.leases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.postlet.leases.R;

public final class FragmentLeaseSigningCompleteVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields share one binding type, so the same child view ids exist twice. Each binding is
   * scoped to its own include root, which keeps the two sets apart.
   */
  @NonNull
  public final VoucherRentContainerBinding fullVoucher;

  @NonNull
  public final VoucherRentContainerBinding partialVoucher;

  private FragmentLeaseSigningCompleteVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull VoucherRentContainerBinding fullVoucher,
      @NonNull VoucherRentContainerBinding partialVoucher) {
    this.rootView = rootView;
    this.fullVoucher = fullVoucher;
    this.partialVoucher = partialVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaseSigningCompleteVoucherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseSigningCompleteVoucherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lease_signing_complete_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseSigningCompleteVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.full_voucher;
      View fullVoucher = ViewBindings.findChildViewById(rootView, id);
      if (fullVoucher == null) {
        break missingId;
      }
      // The child bind searches only inside fullVoucher, so lookups for its inner ids cannot pick
      // up the partial copy.
      VoucherRentContainerBinding binding_fullVoucher = VoucherRentContainerBinding.bind(fullVoucher);

      id = R.id.partial_voucher;
      View partialVoucher = ViewBindings.findChildViewById(rootView, id);
      if (partialVoucher == null) {
        break missingId;
      }
      VoucherRentContainerBinding binding_partialVoucher = VoucherRentContainerBinding.bind(partialVoucher);

      // Reached only after both includes were found and bound. The root cast assumes a
      // ConstraintLayout as in the sibling bindings.
      return new FragmentLeaseSigningCompleteVoucherBinding((ConstraintLayout) rootView,
          binding_fullVoucher, binding_partialVoucher);
    }
    // id here is either full_voucher or partial_voucher, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
