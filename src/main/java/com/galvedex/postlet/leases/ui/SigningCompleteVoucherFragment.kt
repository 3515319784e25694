/*
 * Shows two cards with the same layout, one for the full voucher and one for the partial voucher,
 * and fills each with its own headline, icon, text and button. The view binding is set in
 * onCreateView, used in onViewCreated and cleared in onDestroyView, so it can only be read between
 * those calls. The full-voucher button opens an email composer and then leaves this screen. The
 * partial-voucher button builds a payments deep link from the propertyId navigation argument,
 * posts it to MainActivity's view model, and pops back.
 */
package com.galvedex.postlet.leases.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.leases.R as LeasesR
import com.galvedex.postlet.leases.databinding.FragmentLeaseSigningCompleteVoucherBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.PDPContentType

class SigningCompleteVoucherFragment : BaseFragment() {

  /**
   * The arguments are read lazily from the fragment's arguments. Only propertyId is used, in the
   * payments deep link.
   */
  private val args by navArgs<SigningCompleteVoucherFragmentArgs>()

  private var _binding: FragmentLeaseSigningCompleteVoucherBinding? = null

  /**
   * The `!!` throws if the binding is read before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment framework adds the returned root to the
    // container itself.
    _binding = FragmentLeaseSigningCompleteVoucherBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
      R.drawable.ic_close_white_24dp
    )

    // fullVoucher and partialVoucher expose the same child views, so the same card layout is
    // filled twice with different content.
    binding.fullVoucher.apply {
      tvHeadline.text = getString(LeasesR.string.full_voucher_headline)
      ivIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cn_detail_email))
      tvHeader.text = getString(LeasesR.string.full_voucher_header)
      tvBody.text = getString(LeasesR.string.full_voucher_body)
      btnAction.apply {
        text = getString(LeasesR.string.send_message)
        setOnClickListener {
          // ACTION_SENDTO with a mailto URI limits the chooser to email apps. The address comes
          // from a string resource, and EXTRA_EMAIL adds AppConfigManager.userEmail as the
          // recipient list.
          val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:${getString(R.string.rp_protection_email)}")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(AppConfigManager.userEmail))
          }
          // resolveActivity returns null when no installed app can handle the intent. In that case
          // the user sees a snackbar and stays on this screen.
          if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
            // The screen is popped right after the email app starts, so coming back lands on the
            // previous destination.
            findNavController().popBackStack()
          } else {
            showSnackBar(getString(LeasesR.string.something_went_wrong))
          }
        }
      }
    }

    binding.partialVoucher.apply {
      tvHeadline.text = getString(LeasesR.string.partial_voucher_headline)
      ivIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cn_detail_piggy_bank))
      tvHeader.text = getString(LeasesR.string.partial_voucher_set_up_payments)
      tvBody.text = getString(LeasesR.string.partial_voucher_body)
      btnAction.apply {
        text = getString(LeasesR.string.set_up_payments)
        setOnClickListener {
          // The format string gets propertyId and PAYMENTS.value as its two arguments, in that
          // order. The cast on the next line assumes the host activity is MainActivity. postValue
          // hands the URI over for delivery on the main thread later, and the screen is popped
          // without waiting for that delivery.
          val uri = Uri.parse(getString(
            R.string.deeplink_payments,
            args.propertyId,
            PDPContentType.PAYMENTS.value
          ))
          (activity as MainActivity).viewModel.deepLinkCallback.postValue(uri)
          findNavController().popBackStack()
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding here releases the view hierarchy while the fragment instance itself may
    // remain.
    _binding = null
  }
}
