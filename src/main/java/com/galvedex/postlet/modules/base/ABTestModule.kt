/*
 * Sets up an ABTestManager backed by app-private preferences and acts on its enrolment results.
 * initializeABTestManager enrolls all tests. On success it keeps only IN_PROGRESS tests, reports
 * each one to analytics and turns FullStory on or off by its variation. Any non-blank error
 * message goes to Crashlytics. isABTestExperiment reads the same manager's abTestList and returns
 * false while that list is null.
 */
package com.galvedex.postlet.modules.base

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.analytics.HitBuilders
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.FirebaseCrashlyticsTool
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.NonFatalType
import com.callano.networking.commonModule.abTest.ABTest
import com.callano.networking.commonModule.abTest.ABTestManager
import kotlin.LazyThreadSafetyMode

const val FULL_STORY_AB_TEST_KEY = "fullstory-v1-cd30"
const val RENT_GUARANTEE_AB_TEST_KEY = "rent-guarantee-v1-cd31"

/**
 * Created on first use; PUBLICATION mode lets concurrent first calls both run the initializer but
 * keeps only the first result.
 */
private val abTestPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.PUBLICATION) {
zrmApplication.getSharedPreferences("PREF_AB_TEST", Context.MODE_PRIVATE)
}

val zrmABTestManager: ABTestManager by lazy(LazyThreadSafetyMode.PUBLICATION) {
ABTestManager("rental-manager-android", abTestPrefs)
}

fun initializeABTestManager() {
zrmABTestManager.enrollAllABTests { apiState ->
if (apiState.apiSuccess) {
//Filtering only IN_PROGRESS status tests
val filteredList =
zrmABTestManager.abTestList?.filter { it.status == "IN_PROGRESS" }
sendABTestAnalytics(filteredList)
setFeaturesUnderABTest(filteredList)
}

// This check is independent of apiSuccess, so a non-blank message is reported even on a call
// marked successful.
if (apiState.errorMessage.isNotBlank()) {
FirebaseCrashlyticsTool.sendCrashlyticsException(NonFatalType.Network, apiState.errorMessage)
}
}
}

private fun sendABTestAnalytics(abTestList: List<ABTest>?) {
abTestList?.let {
it.forEach { abTest ->
val screenBuilder = HitBuilders.ScreenViewBuilder()
// A missing customDimension falls back to index 0.
screenBuilder.setCustomDimension(abTest.customDimension?.toInt() ?: 0, abTest.experimentName)
AnalyticsTool.sendScreenViewWithCustomDimensions(AnalyticsScreen.ABTest.value, screenBuilder)
}
}
}

fun isABTestExperiment(abTest: String): Boolean {
zrmABTestManager.abTestList?.let {
val filteredList = it.filter { test -> test.status == "IN_PROGRESS" }
filteredList.forEach { test ->
if (abTest.equals(test.experimentName, true) && test.variation.equals("EXPERIMENT", true)) {
return true
}
}
}
return false
}

fun setFeaturesUnderABTest(abTestList: List<ABTest>?) {
abTestList?.let {
it.forEach { abTest ->
when (abTest.experimentName) {
FULL_STORY_AB_TEST_KEY -> {
// Any variation other than EXPERIMENT or CONTROL leaves FullStory as it was.
when {
abTest.variation.equals("EXPERIMENT", true) -> FullStoryTool.initialize()
abTest.variation.equals("CONTROL", true) -> FullStoryTool.shutdown()
}
}
}
}
}
}
