package com.galvedex.postlet.modules.listing

import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvedex.postlet.R
import com.galvedex.postlet.jobs.response_types.sched_response.Schedule
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util

class PDPFragment : BaseFragment(), View.OnClickListener {
    /**
     * Stays null until the first call that has an attached context, then holds the same dialog for
     * reuse.
     */
    private var appsInfoBottomSheet: BottomSheetDialog? = null

    // Sets each day's time slot buttons and hides the day's rows when no slot is available
    private fun showSched(scheds: List<Schedule>) {
        // Returns when the fragment has no view or its layout has no Monday row. The non-null
        // assertions below expect the other day rows to exist whenever this one does.
        if (this.view?.let { it.findViewById<LinearLayout>(R.id.m_lde) } == null) {
            return
        }
        for (s in scheds) {
            // Day names must match exactly in lower case. Any other spelling is skipped silently,
            // and a repeated day is applied again on top of the earlier entry.
            when(s.day) {
                "monday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.mon_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.mon_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.mon_evening_lde) }
                    // The buttons are nullable and are passed on unchecked when an id is absent
                    // from the layout.
                    schedButtonSetter(s, morning, noon, evening)
                    // Rows are only hidden here, never made visible again, so a day hidden by one
                    // schedule stays hidden even if a later entry for it has slots.
                    if (!s.morning && !s.afternoon && !s.evening) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.m_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.m_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
                "tuesday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.tue_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.tue_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.tue_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (!s.morning && !s.afternoon && !s.evening) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.t_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.t_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
                "wednesday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.wed_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.wed_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.wed_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (!s.morning && !s.afternoon && !s.evening) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.w_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.w_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
                "thursday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.thu_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.thu_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.thu_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (!s.morning && !s.afternoon && !s.evening) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.th_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.th_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
                "friday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.fri_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.fri_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.fri_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (!s.morning && !s.afternoon && !s.evening) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.f_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.f_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
                "saturday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.sat_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.sat_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.sat_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (!s.morning && !s.afternoon && !s.evening) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.sa_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.sa_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
                "sunday" -> {
                    val morning = this.view?.let { it.findViewById<Button>(R.id.sun_morn_lde) }
                    val noon = this.view?.let { it.findViewById<Button>(R.id.sun_noon_lde) }
                    val evening = this.view?.let { it.findViewById<Button>(R.id.sun_evening_lde) }
                    schedButtonSetter(s, morning, noon, evening)
                    if (!s.morning && !s.afternoon && !s.evening) {
                        this.view?.let { it.findViewById<LinearLayout>(R.id.su_lde) }!!.visibility = View.GONE
                        this.view?.let { it.findViewById<LinearLayout>(R.id.su_btns_lde) }!!.visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    private fun showAppsInfoBottomDialog() {
        // The sheet is built once and reused on later calls. The context check keeps
        // requireContext from throwing while the fragment is detached.
        if (appsInfoBottomSheet == null && context != null) {
            appsInfoBottomSheet = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)

            // With a null parent, the layout_* attributes on the inflated root are not applied.
            val fifResBottomSheet = layoutInflater.inflate(R.layout.apps_fragment_info_bottom_sheet, null)
            val btnLearnMoreApplication = fifResBottomSheet.findViewById<View>(R.id.btnLearnMoreApplication)
            val btnClose = fifResBottomSheet.findViewById<View>(R.id.btnClose)
            btnLearnMoreApplication.setOnClickListener { _: View? ->
                Util.openCustomTab(
                    Uri.parse("https://www.listings.example/marketing/rental-manager/tenant-screening/"),
                    this@PDPFragment.context
                )
                // Cancelling after opening the tab means the sheet is already gone when the user
                // returns from the browser.
                appsInfoBottomSheet?.cancel()
            }
            btnClose.setOnClickListener { appsInfoBottomSheet?.cancel() }
            appsInfoBottomSheet?.setContentView(fifResBottomSheet)
        }
        // If the context was null on the first call, the sheet is still null and this does
        // nothing. The next call with a context builds it.
        appsInfoBottomSheet?.show()
    }
}
