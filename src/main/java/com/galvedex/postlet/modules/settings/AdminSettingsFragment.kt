/*
 * Builds an admin screen with feature-flag and A/B test lists, a switch for GA notifications, an
 * environment picker, and a debug tools dialog that is offered only in the QA environment. Each
 * section is set up from AppConfigManager state in onViewCreated, and every setup step finds its
 * views through view. When an A/B test switch is tapped, the adapter calls enrollForABTest, and
 * the enrollment callback refreshes that adapter and the features under test.
 */
package com.galvedex.postlet.modules.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.AppEnvironmentType
import com.galvedex.postlet.Feature
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.auth.AuthManager
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.base.setFeaturesUnderABTest
import com.galvedex.postlet.modules.base.zrmABTestManager
import com.galvedex.postlet.util.DevTool
import com.galvedex.postlet.util.DevTools
import com.galvedex.postlet.util.PropertyType
import com.galvedex.postlet.util.PushType
import com.callano.networking.commonModule.abTest.ABTest

class AdminSettingsFragment : BaseFragment() {

    /**
     * Set only when the ABTest feature is enabled, and enrollForABTest is reached only through
     * this adapter, so it is initialized whenever that path runs.
     */
    lateinit var abTestAdapter: ABTestSettingsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_admin_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The setup helpers run here rather than in onCreateView because they find views through
        // view, which is still null until onCreateView has returned.
        initializeFeatureFlagRecyclerView()

        // abTestAdapter stays unset unless this feature is enabled, and only then are the A/B test
        // header and list made visible.
        if (AppConfigManager.hasFeature(Feature.ABTest)) {
            initializeABTestRecyclerView()
        }

        setupEnvironmentSpinner()
        setupAdminGaNotifications()

    }

    private fun setupAdminGaNotifications() {
        view?.findViewById<SwitchCompat>(R.id.switch_send_ga_notifications)?.isChecked =
            AppConfigManager.isAdminSendGaNotificationEnabled()
        view?.findViewById<SwitchCompat>(R.id.switch_send_ga_notifications)
            ?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    AppConfigManager.savePref("PREF_ADMIN_GA_NOTIFICATIONS", isChecked)
                }
            }
    }

    private fun setupEnvironmentSpinner() {
        // Spinner entries follow AppEnvironmentType.values(), so a row's position equals that
        // environment's ordinal. This lets both the initial selection and the saved pref use
        // ordinals directly.
        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            AppEnvironmentType.values()
        )
        arrayAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        );
        view?.findViewById<Spinner>(R.id.environmentSpinner)?.setAdapter(arrayAdapter)
        view?.findViewById<Spinner>(R.id.environmentSpinner)
            ?.setSelection(AppConfigManager.getEnvironmentType().ordinal)

        if (AppConfigManager.getEnvironmentType() == AppEnvironmentType.QA) {
            view?.findViewById<TextView>(R.id.debug_tools)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.debug_tools)?.visibility = View.GONE
        }

        view?.findViewById<Spinner>(R.id.environmentSpinner)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                l: Long
            ) {
                // The spinner also reports the initial setSelection, which matches the current
                // ordinal and is ignored here. Example: if the stored environment has ordinal 0
                // and the user picks position 1, then 1 is saved, the auth library is given
                // getCurrentEnvironmentConfig(), and the user is logged out.
                if (position != AppConfigManager.getEnvironmentType().ordinal) {
                    AppConfigManager.savePref("PREF_ENVIRONMENT_TYPE", position)
                    ZillowAuthLibrary.updateAppConfig(AppConfigManager.getCurrentEnvironmentConfig())
                    // context is null once the fragment is detached; in that case logout is
                    // skipped, although the new environment has already been saved.
                    context?.let {
                        AuthManager.logOut(it)
                    }
                }
            }
        }

        view?.findViewById<TextView>(R.id.debug_tools)?.setOnClickListener { openDebugTools() }

    }


    private fun initializeFeatureFlagRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.recyclerview_featureflag)
            ?.adapter = FeatureFlagAdapter(Feature.values())
        view?.findViewById<RecyclerView>(R.id.recyclerview_featureflag)
            ?.layoutManager = LinearLayoutManager(context)
    }

    private fun initializeABTestRecyclerView() {
        view?.findViewById<TextView>(R.id.ab_test_settings)?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(R.id.recyclerview_ab_test)?.visibility = View.VISIBLE
        // The adapter starts with the list returned by zrmABTestManager.getInProgressList() and
        // receives this fragment so that a toggle can call enrollForABTest.
        abTestAdapter = ABTestSettingsAdapter(zrmABTestManager.getInProgressList(), this)
        view?.findViewById<RecyclerView>(R.id.recyclerview_ab_test)
            ?.adapter = abTestAdapter
        view?.findViewById<RecyclerView>(R.id.recyclerview_ab_test)
            ?.layoutManager = LinearLayoutManager(context)
    }

    private fun openDebugTools() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_custom)
        // The click handler below maps a row by comparing its position with DevTool ordinals, so
        // this array must keep the enum's declaration order for each row to run its own action.
        val items = arrayOf(
            DevTool.CREATE_1_ACTIVE_LISTING.name,
            DevTool.CREATE_1_DRAFT_LISTING.name,
            DevTool.PUSH_LEAD_ADDED.name,
            DevTool.PUSH_NEARLY_EXPIRED.name,
            DevTool.PUSH_EXPIRED.name,
            DevTool.PUSH_SYNDICATION.name,
            DevTool.DELETE_LISTINGS.name
        )
        val list = dialog.findViewById<View>(R.id.list) as ListView
        list.setOnItemClickListener { parent, view, position, id ->
            if (position == DevTool.CREATE_1_ACTIVE_LISTING.ordinal) {
                // The active and draft listing branches differ only in the fourth, sixth and
                // seventh arguments passed to createFakeListings.
                DevTools.createFakeListings(
                    applicationContext, 1,
                    PropertyType.NON_MULTI_FAMILY.ordinal, true, 1, 1,
                    PushType.leadAdded.name
                )
            } else if (position == DevTool.CREATE_1_DRAFT_LISTING.ordinal) {
                DevTools.createFakeListings(
                    applicationContext, 1,
                    PropertyType.NON_MULTI_FAMILY.ordinal, false, 1, 0,
                    ""
                )
            } else if (position == DevTool.PUSH_LEAD_ADDED.ordinal) {
                DevTools.sendPushNotification(
                    applicationContext,
                    PushType.leadAdded.name
                )
            } else if (position == DevTool.PUSH_NEARLY_EXPIRED.ordinal) {
                DevTools.sendPushNotification(
                    applicationContext,
                    PushType.listingNearlyExpired.name
                )
            } else if (position == DevTool.PUSH_EXPIRED.ordinal) {
                DevTools.sendPushNotification(
                    applicationContext,
                    PushType.listingExpired.name
                )
            } else if (position == DevTool.PUSH_SYNDICATION.ordinal) {
                DevTools.showSyndicationNotification(applicationContext)
            } else if (position == DevTool.DELETE_LISTINGS.ordinal) {
                DevTools.deleteAllListings(applicationContext)
            }
            // Every click, whether or not it matches a branch, closes the dialog after its action
            // runs.
            dialog.dismiss()
        }
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1, items
        )
        list.adapter = adapter
        dialog.show()
    }

    fun enrollForABTest(feature: ABTest) {
        // The refresh is guarded so that it touches the adapter only while the fragment is visible
        // and attached to an activity. The in-progress list is read again for both the adapter and
        // setFeaturesUnderABTest.
        zrmABTestManager.forceEnrollABTest(feature) {
            if (isVisible && lifecycleActivity != null) {
                abTestAdapter.setData(zrmABTestManager.getInProgressList())
                setFeaturesUnderABTest(zrmABTestManager.getInProgressList())
            }
        }
    }
}
