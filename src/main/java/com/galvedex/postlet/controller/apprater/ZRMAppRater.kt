/*
 * Decides when to ask the user to rate the app and runs the rating dialog flow. appLaunched counts
 * launches in the "apprater" SharedPreferences on a background coroutine; once enough launches and
 * three days since the first launch are reached, it tries the dialog and on success sets the
 * launch counter to -1. From then on, the usage counter raised by incrementUsageCounter decides
 * when to try again. showRateDialog checks the activity, the per-version shown flag, active
 * listings and a configured day cut-off, records the show, then posts the rating dialog to the
 * main looper, which leads to either a store-review dialog or a feedback form.
 */
package com.galvedex.postlet.controller.apprater

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.galvedex.postlet.AnalyticsRating
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.listing.listingTable
import com.galvedex.postlet.modules.settings.settingsAPI
import com.galvedex.postlet.modules.settings.settingsTable
import com.galvedex.postlet.util.DeviceUtil
import com.galvedex.postlet.util.Util
import com.callano.rentalsCommon.ratingUI.FeedbackFormDialogFragment
import com.callano.rentalsCommon.ratingUI.PlayStoreDialogFragment
import com.callano.rentalsCommon.ratingUI.RatingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZRMAppRater {

    /**
     * Analytics label sent with every rating event; it starts as the usage-count label and is
     * switched to the first-three-days label only on the launch-count path, after which it stays
     * switched for this instance.
     */
    private var triggerName = AnalyticsRating.LabelUsageCountReached.value

    /**
     * Meant to run on each launch; a context that is not an Activity still updates the counters,
     * but showRateDialog then returns false.
     */
    fun appLaunched(
        context: Context?,
        supportFragmentManager: FragmentManager
    ) {
        // A null context returns before anything is counted, so that launch is not recorded.
        context ?: return

        // Update launch count and first launch date off the main thread
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val prefs = PostletsApplication.getInstance().applicationContext
                    .getSharedPreferences(APPRATER, Context.MODE_PRIVATE)
                val editor = prefs.edit()

                // Increment launch counter
                val launchCount = prefs.getLong(LAUNCH_COUNT, 0) // will return 0 if the key doesn't exist
                // -1 is written after the first successful prompt; it turns off the launch-count
                // path for good and sends every later launch to the usage-counter branch.
                if (launchCount != -1L) { // check if disabled
                    editor.putLong(LAUNCH_COUNT, launchCount + 1)

                    // Get date of first launch
                    var dateFirstLaunch = prefs.getLong(DATE_FIRSTLAUNCH, 0) // will return 0 if the date isn't set - init it now
                    if (dateFirstLaunch == 0L) {
                        dateFirstLaunch = System.currentTimeMillis()
                        editor.putLong(DATE_FIRSTLAUNCH, dateFirstLaunch)
                    }
                    saveRatingPref(editor)

                    // Show rate dialog if criteria are satisfied
                    val launchCriteriaSatisfied = launchCount >= LAUNCHES_UNTIL_PROMPT
                    // 3 days is 3 * 86,400,000 = 259,200,000 ms added to the first-launch time.
                    val threeDayCriteriaSatisfied = System.currentTimeMillis() >= dateFirstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)
                    // launchCount is the value read before this launch's increment: the first call
                    // reads 0, so the 13th call reads 12 and is the first to meet the 12-launch
                    // threshold.
                    if (launchCriteriaSatisfied && threeDayCriteriaSatisfied) {
                        triggerName = AnalyticsRating.LabelFirstThreeDays.value
                        // showRateDialog runs its checks and pref writes here on the IO thread and
                        // posts only the UI work to the main looper.
                        val isDialogShownSuccessfully = showRateDialog(context, supportFragmentManager)
                        if (isDialogShownSuccessfully) {
                            // Disable next rate dialog shown since we have already shown this one
                            editor.putLong(LAUNCH_COUNT, -1L)
                            // Stores the -1 so the launch-count path is skipped from now on.
                            saveRatingPref(editor)
                        }
                    }
                } else {
                    // Check configured usage counter
                    val counterValue = prefs.getLong(APP_USAGE_COUNTER, 0)
                    // Reached only after the launch path is disabled; at 12 or more usages the
                    // dialog is tried, and a success resets the counter so another 12 are needed,
                    // while a failure leaves it growing so every launch retries.
                    if (counterValue >= COUNT_USAGE_PROMPT) {
                        val isDialogShownSuccessfully = showRateDialog(context, supportFragmentManager)
                        if (isDialogShownSuccessfully) {
                            // Reset counter since we have already shown this one
                            editor.putLong(APP_USAGE_COUNTER, 0)
                            saveRatingPref(editor)
                        }
                    }
                }
            }
        }
    }

    /**
     * Increments the app usage counter that triggers the rating dialog.
     */
    fun incrementUsageCounter() {
        // Reads the stored usage counter on the IO dispatcher and writes it back plus one;
        // appLaunched later compares it against COUNT_USAGE_PROMPT.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val prefs = PostletsApplication.getInstance().applicationContext
                    .getSharedPreferences(APPRATER, Context.MODE_PRIVATE)
                val editor = prefs.edit()

                // Increment app usage counter
                var counter= prefs.getLong(APP_USAGE_COUNTER, 0)
                counter += 1
                editor.putLong(APP_USAGE_COUNTER, counter)
                saveRatingPref(editor)
            }
        }
    }

    /**
     * Synchronized on this instance so apply calls from the coroutines above run one at a time;
     * apply updates memory at once and writes to disk asynchronously, and a null editor is
     * ignored.
     */
    @Synchronized
    private fun saveRatingPref(editor: SharedPreferences.Editor?) {
        editor?.apply()
    }

    private fun noActiveListing(): Boolean {
        // Counts for-rent listings; zero blocks the prompt.
        return listingTable.getForRentListingsCount() <= 0
    }

    /**
     * Returns the stored shown flag only when the stored version equals the current one; a new
     * version resets the flag and is saved, and the first ever call just saves the version, both
     * returning false so the prompt can come back after an update.
     */
    private fun isAlreadyShownForThisVersion(): Boolean {
        val application = PostletsApplication.getInstance().applicationContext
        val prefs = application.getSharedPreferences(APPRATER, Context.MODE_PRIVATE)
        val editor = prefs.edit()

        // Check whether already shown for this app version and save new app version
        var version = prefs.getString(APP_VERSION, "")
        // getString may return null even with a default, so it is turned into an empty string for
        // the checks below.
        version = version ?: ""
        val appVersion = DeviceUtil.getAppVersion()
        return when {
            version.isNotEmpty() -> when {
                version == appVersion -> {
                    // Already shown for current app version?
                    prefs.getBoolean(RATING_SHOWN_FOR_VERSION, false)
                }
                else -> {
                    editor.putBoolean(RATING_SHOWN_FOR_VERSION, false)
                    editor.putString(APP_VERSION, appVersion)
                    saveRatingPref(editor)
                    false
                }
            }
            else -> {
                editor.putString(APP_VERSION, appVersion)
                saveRatingPref(editor)
                false
            }
        }
    }

    /**
     * True while now is within the configured number of days after the last show. With no stored
     * show (0), the window ends that many days after the epoch, so the check passes; e.g. a 30-day
     * cut-off blocks until lastShown + 2,592,000,000 ms.
     */
    private fun didNotPassDaysCutOff(): Boolean {
        val application = PostletsApplication.getInstance().applicationContext
        val prefs = application.getSharedPreferences(APPRATER, Context.MODE_PRIVATE)

        // Check last time when dialog was shown is within X days
        val lastShown = prefs.getLong(DATE_LAST_SHOWN, 0)
        // The setting value is cast to Int; a value of any other type throws here.
        val ratingDaysCutOff = AppConfigManager.hasSetting(AppConfigManager.Settings.RatingDaysCutOff) as Int
        return (System.currentTimeMillis() <= lastShown + (ratingDaysCutOff.toLong() * 24 * 60 * 60 * 1000))
    }

    /**
     * Shows the rating dialog when the context is a live Activity and all criteria are met.
     * Returns true if the dialog was scheduled to be shown.
     */
    private fun showRateDialog(context: Context?, supportFragmentManager: FragmentManager? = null): Boolean {
        // Checks run in order, and isAlreadyShownForThisVersion also saves the version, so that
        // write happens only for a live Activity with a fragment manager.
        supportFragmentManager ?: return false

        val activity = context as? Activity
        activity ?: return false
        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }

        if (isAlreadyShownForThisVersion()) {
            return false
        }

        if (noActiveListing()) {
            return false
        }

        if (didNotPassDaysCutOff()) {
            return false
        }

        val application = PostletsApplication.getInstance().applicationContext
        val prefs = application.getSharedPreferences(APPRATER, Context.MODE_PRIVATE)
        val editor = prefs.edit()

        // Save current time value in prefs
        editor.putBoolean(RATING_SHOWN_FOR_VERSION, true)
        editor.putLong(DATE_LAST_SHOWN, System.currentTimeMillis())
        // The show is recorded before the dialog is displayed, so it counts as shown once
        // scheduled even if the posted block later fails.
        saveRatingPref(editor)

        // Record analytics event for dialog displayed
        AnalyticsTool.sendEvent(
            AnalyticsRating.EventCategory.value,
            AnalyticsRating.ActionDisplayed.value,
            triggerName
        )

        // The caller is on the IO thread, and fragment transactions need the main thread, so the
        // dialog is posted; true is returned before the dialog actually appears.
        val handler = Handler(activity.mainLooper)
        handler.post {
            val dialogFragment = RatingDialogFragment.newInstance()
            dialogFragment.apply {
                // "Love it" opens the store-review dialog, "not good" opens the feedback form, and
                // closing sends the no-thanks event.
                listener = object : RatingDialogFragment.RatingFragmentListener {
                    override fun onLoveItClicked() {
                        val playStoreDialogFragment = PlayStoreDialogFragment.newInstance()
                        playStoreDialogFragment.apply {
                            listener = object : PlayStoreDialogFragment.PlayStoreDialogFragmentListener {
                                override fun onSureClicked() {
                                    AnalyticsTool.sendEvent(
                                        AnalyticsRating.EventCategory.value,
                                        AnalyticsRating.ActionPlayConsoleReview.value,
                                        triggerName
                                    )
                                }

                                // Declining the store dialog reports the same no-thanks action as
                                // closing the rating dialog.
                                override fun onNotNowClicked() {
                                    AnalyticsTool.sendEvent(
                                        AnalyticsRating.EventCategory.value,
                                        AnalyticsRating.ActionNoThanks.value,
                                        triggerName
                                    )
                                }
                            }
                        }
                        playStoreDialogFragment.show(supportFragmentManager, playStoreDialogFragment.tag)
                    }

                    override fun onNotGoodClicked() {
                        val feedbackFormDialogFragment = FeedbackFormDialogFragment.newInstance()
                        feedbackFormDialogFragment.apply {
                            listener = object : FeedbackFormDialogFragment.FeedbackFormDialogFragmentListener {
                                override fun onSendFeedbackClicked(feedback: String) {
                                    // Connectivity is checked first, then blank feedback; either
                                    // case shows a snackbar and keeps the form open.
                                    if (!Util.connected()) {
                                        (context as MainActivity).showSnackBar(context.getString(R.string.network_activity_no_connectivity))
                                        return
                                    }

                                    // When feedback field is empty.
                                    if (feedback.isEmpty() || feedback.isBlank()) {
                                        (context as MainActivity).showSnackBar(context.getString(R.string.feedback_cannot_be_empty))
                                        return
                                    }

                                    // When a user taps on the send button in the dialog.
                                    GlobalScope.launch {
                                        // Runs on GlobalScope's default dispatcher; missing
                                        // settings end the send with no message to the user.
                                        val setting = settingsTable.getSettings(AppConfigManager.getUserToken()) ?: return@launch

                                        // When email is empty
                                        var email = setting.email
                                        email = email ?: ""
                                        if (email.isEmpty()) {
                                            // The snackbar must be shown on the main thread, so it
                                            // switches there before returning.
                                            withContext(Dispatchers.Main) {
                                                (context as MainActivity).showSnackBar(context.getString(R.string.email_address_cannot_be_empty))
                                            }
                                            return@launch
                                        }

                                        // Sending feedback
                                        val params = HashMap<String, String>()
                                        // The request body has two fields: the account email and
                                        // the feedback text.
                                        params["userEmail"] = email
                                        params["comment"] = feedback

                                        // Invoke send feedback call
                                        withContext(Dispatchers.IO) {
                                            // On success the callback logs, sends the feedback
                                            // event and dismisses the form; on failure it posts a
                                            // snackbar to the main looper and leaves the form open
                                            // for a retry.
                                            settingsAPI.sendFeedback(params) { state ->
                                                if (state.isSuccess) {
                                                    Util.log_d(Util.getLogTagWithMethod(), "Success sending feedback.")
                                                    AnalyticsTool.sendEvent(
                                                        AnalyticsRating.EventCategory.value,
                                                        AnalyticsRating.ActionSendFeedback.value,
                                                        triggerName
                                                    )
                                                    feedbackFormDialogFragment.dismiss()
                                                } else {
                                                    Handler(Looper.getMainLooper()).post {
                                                        (context as MainActivity).showSnackBar(context.getString(R.string.send_feedback_failed_message))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        feedbackFormDialogFragment.show(supportFragmentManager, feedbackFormDialogFragment.tag)
                    }

                    override fun onRatingDialogClosed() {
                        AnalyticsTool.sendEvent(
                            AnalyticsRating.EventCategory.value,
                            AnalyticsRating.ActionNoThanks.value,
                            triggerName
                        )
                    }
                }
            }
            // Each dialog is shown with its own tag on the fragment manager passed in.
            dialogFragment.show(supportFragmentManager, dialogFragment.tag)
        }
        return true
    }

    companion object {
        /**
         * Keys and file name for the prefs shared by every method here.
         */
        val APPRATER = "apprater"
        val LAUNCH_COUNT = "launch_count"
        val DATE_FIRSTLAUNCH = "date_firstlaunch"
        val DATE_LAST_SHOWN = "date_last_shown"
        val APP_VERSION = "app_version"
        val RATING_SHOWN_FOR_VERSION = "rating_shown_for_version"
        val APP_USAGE_COUNTER = "app_usage_counter"

        /**
         * Compared with the launch count before this launch's increment.
         */
        const val LAUNCHES_UNTIL_PROMPT = 12
        const val DAYS_UNTIL_PROMPT = 3
        /**
         * Threshold for the usage counter, used only after the launch-count path has been
         * disabled.
         */
        const val COUNT_USAGE_PROMPT = 12
    }
}
