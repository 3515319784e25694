/*
 * Shows a request-signatures disclaimer as a dialog fragment created through newInstance, which
 * stores propertyId and leaseId in the arguments Bundle that onCreate reads back. The view binding
 * lives from onCreateView until onDestroyView. The agree button dismisses and then calls the
 * listener given to setDisclaimerListener, while the back and close buttons only dismiss.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.R
import com.galvedex.postlet.leases.databinding.FragmentRequestSignatureDisclaimerBinding
import com.galvedex.postlet.modules.base.BaseDialogFragment
import com.galvedex.postlet.util.Util

class RequestSignatureDisclaimerFragment : BaseDialogFragment() {
  companion object {
    const val ARGS_PROPERTY_ID = "args_property_id"

    const val ARGS_LEASE_ID = "args_property_lease_id"

    fun newInstance(propertyId: String, leaseId: Long): RequestSignatureDisclaimerFragment {
      return RequestSignatureDisclaimerFragment().apply {
        arguments = Bundle().apply {
          putString(ARGS_PROPERTY_ID, propertyId)
          putLong(ARGS_LEASE_ID, leaseId)
        }
      }
    }
  }

  private var _binding: FragmentRequestSignatureDisclaimerBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, when _binding is null.
   */
  private val binding get() = _binding!!

  private lateinit var propertyId: String

  private var leaseId: Long = 0L

  private var listener: RequestSignatureDisclaimerListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    requireArguments().apply {
      // Missing keys fall back to an empty propertyId and leaseId 0L; the empty case below is only
      // logged, not rejected.
      propertyId = getString(ARGS_PROPERTY_ID, "")
      leaseId = getLong(ARGS_LEASE_ID, 0L)
    }

    if (propertyId.isEmpty()) {
      Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentRequestSignatureDisclaimerBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    FullStoryTool.addDefaultClass(view)
    (activity as AppCompatActivity).supportActionBar?.apply {
      setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
    }

    binding.btnAgree.setOnClickListener {
      // Dismissing with state loss allowed means a tap after the host has saved state does not
      // throw; with no listener set, the tap only dismisses.
      dismissAllowingStateLoss()
      listener?.onDisclaimerAccepted()
    }

    binding.btnBack.setOnClickListener {
      dismissAllowingStateLoss()
    }

    binding.ivToolbarClose.setOnClickListener {
      dismissAllowingStateLoss()
    }

    binding.tvToolbarTitle.apply {
      text = getString(R.string.request_signatures)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  fun setDisclaimerListener(listener: RequestSignatureDisclaimerListener) {
    this.listener = listener
  }
}
