package com.galvedex.postlet.modules.application.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvedex.postlet.databinding.FragmentPrivacyReminderBinding
import com.galvedex.postlet.modules.base.BaseDialogFragment

/**
 * A PrivacyReminderFragment that has two choices:
 * 1. Acknowledge that they are aware of the privacy and handling restrictions
 * 2. Dismiss/close from the dialog, in this case, the user does not acknowledge they have read and
 * understand the message.
 */

class PrivacyReminderFragment(): BaseDialogFragment() {
    companion object {
        fun newInstance() = PrivacyReminderFragment()
    }
    private var _binding: FragmentPrivacyReminderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding
        get() = _binding!!
    /**
     * A plain field that is not stored in arguments, so an instance recreated by the system starts
     * with it null and accepting then only dismisses.
     */
    private var ackListener: PrivacyReminderListener? = null

    internal fun setAcknowledgeListener(listener: PrivacyReminderListener) {
        ackListener = listener
    }
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View{
        _binding = FragmentPrivacyReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCheckboxBehavior()
        setPrintBehavior()
        setDismissBehavior()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog does not keep the destroyed view tree alive.
        this._binding = null
    }


    /**
     * This method sets the checkbox onCheckChanged method so that the continue button
     * is only enabled while the checkbox is checked
     */
    private fun setCheckboxBehavior() {
        // on check or uncheck, enable or disable the continue button
        binding.privacyReminderCheckbox.setOnCheckedChangeListener{ _, isChecked ->
            binding.privacyReminderContinue.isEnabled = isChecked
        }
    }

    /**
     * This method sets the 'Print' button behavior by dismissing the dialog and calling the
     * PrivacyReminderListener callback method.
     */
    private fun setPrintBehavior() {
        binding.privacyReminderContinue.setOnClickListener {
            // Dismissal is requested first, then the listener is notified; the listener is
            // optional and may be null.
            this.dismiss()
            ackListener?.onReminderAccepted()
        }
    }

    /**
     * This method is for the case where the user needs to exit without acknowledging the
     * privacy statement.
     */
    private fun setDismissBehavior(){
        binding.privacyReminderDismiss.setOnClickListener {
            // Never notifies the listener, so the caller sees no acknowledgement.
            this.dismiss()
        }
    }
}
