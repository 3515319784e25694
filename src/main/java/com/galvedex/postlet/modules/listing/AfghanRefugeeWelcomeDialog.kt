/*
 * Shows a full-width modal dialog with three parts: a close button, a "learn more" button that
 * opens a web form in the external browser, and a vertical bulleted list read from a string-array
 * resource. Each dismissal and each learn-more tap is sent to analytics, using the category and
 * label constants in the companion object. The view binding is created in onCreateView and cleared
 * in onDestroyView, so it may only be read between those two calls. setupUI runs from
 * onViewCreated once the views exist, and onResume resizes the window each time the dialog comes
 * back to the foreground.
 */
package com.galvedex.postlet.modules.listing

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AfghanRefugeeDialogBinding
import com.galvedex.postlet.modules.rg.ui.BulletedListAdapter
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.util.enableTouchAccessibility

/**
 * DialogFragment that displays information about the Afghan refugee program
 */
class AfghanRefugeeWelcomeDialog : DialogFragment() {

    /**
     * Holds the inflated views only between onCreateView and onDestroyView, and is null outside
     * that window.
     */
    var _binding: AfghanRefugeeDialogBinding? = null
    /**
     * The !! throws NullPointerException if this is read while _binding is null, for example from
     * a callback that runs after the view is destroyed.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToRoot because the fragment attaches the returned root view
        // itself.
        _binding = AfghanRefugeeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called here rather than earlier because setupUI reads binding, which only exists once
        // onCreateView has returned.
        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the references to the destroyed views, since the fragment instance can outlive its
        // view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Set the dialog's size
        val layoutParams = dialog?.window?.attributes
        // With MATCH_PARENT width and WRAP_CONTENT height, the dialog spans the screen width and
        // is only as tall as its content.
        layoutParams?.width = MATCH_PARENT
        layoutParams?.height = WRAP_CONTENT
        // Writing the attributes back to the window is what makes it apply the changed width and
        // height.
        dialog?.window?.attributes = layoutParams
    }

    private fun setupUI() {
        // Every dismissal passes through here, including the close button, so the dismiss event is
        // logged here rather than in that button's handler. This listener replaces the fragment's
        // own, so it hands the dismissal on to the fragment (which then leaves the back stack).
        dialog?.setOnDismissListener {
            onDismiss(it)
            // This line runs after onDismiss, so it logs one event for each dismissal.
            AnalyticsTool.sendEvent(AFGHAN_REFUGEE_CATEGORY, AFGHAN_REFUGEE_DISMISS_ACTION, AFGHAN_REFUGEE_LABEL)
        }

        binding.welcomeClose.apply {
            // Closes through the dialog's dismiss so that the listener above still fires and logs
            // the event.
            setOnClickListener { dialog?.dismiss() }
            enableTouchAccessibility()
        }


        binding.welcomeLearnMore.setOnClickListener {
            // The event is sent before the browser launch, so the tap is counted whatever the
            // launch does.
            AnalyticsTool.sendEvent(AFGHAN_REFUGEE_CATEGORY, AFGHAN_REFUGEE_LEARN_ACTION, AFGHAN_REFUGEE_LABEL)
            Util.launchExternalBrowserIntent(requireContext(), "https://forms.example/refugee-program/viewform")
        }

        binding.welcomeBulletItems.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val adapter = BulletedListAdapter()
            adapter.setData(resources.getStringArray(R.array.welcome_us_points)
                .map { SpannableStringBuilder(it) })
            // The this. qualifier sets the RecyclerView's adapter property, which the local val of
            // the same name would otherwise shadow.
            this.adapter = adapter
        }
    }

    companion object {
        /**
         * Both events share this category and the label, and differ only in their action.
         */
        const val AFGHAN_REFUGEE_CATEGORY = "AfghanRefugeeProgram"
        const val AFGHAN_REFUGEE_DISMISS_ACTION = "Dismiss"
        const val AFGHAN_REFUGEE_LEARN_ACTION = "LearnMore"
        const val AFGHAN_REFUGEE_LABEL = "PostActivationModal"
    }
}
