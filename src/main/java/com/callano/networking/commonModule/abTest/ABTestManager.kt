/*
 * Fetches A/B test enrollments for one app through ABTestAPI. It caches the raw JSON response in
 * SharedPreferences under AB_TEST_DATA and keeps the parsed list in abTestList for callers.
 * enrollAllABTests replaces the whole cached response. forceEnrollABTest swaps in a single
 * experiment through updatePrefs, which re-reads the stored JSON, so it depends on an earlier
 * enrollment having saved a response. Both run their network work on Dispatchers.IO inside
 * GlobalScope and report through an APIState callback, so abTestList is written from background
 * threads.
 */
package com.callano.networking.commonModule.abTest

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ABTestManager(private val appName: String, private val abTestPrefs: SharedPreferences) {

    /**
     * Null until an enrollment succeeds or updatePrefs runs; getInProgressList treats null the
     * same as an empty list.
     */
    var abTestList: List<ABTest>? = null

    companion object {
        const val AB_TEST_DATA = "AB_TEST_DATA"
        const val PREF_AB_TEST = "PREF_AB_TEST"
        const val STATUS_NAME_IN_PROGRESS = "IN_PROGRESS"
        const val VARIATION_NAME_EXPERIMENT = "EXPERIMENT"
        const val VARIATION_NAME_CONTROL = "CONTROL"
        const val VARIATION_NAME_NOT_ENROLLED = "NOT_ENROLLED"
        const val VARIATION_NAME_ENDED = "ENDED"
    }

    // Lazy so that the initializer is not called until the API is first used.
    internal val abTestAPI: ABTestAPI by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ABTestAPI()
    }

    private fun convertABTestDataToString(abTestEnrollAllResponse: ABTestEnrollAllResponse?): String? {
        return Gson().toJson(abTestEnrollAllResponse)
    }

    internal fun convertStringToABTestData(abTestString: String): ABTestEnrollAllResponse? {
        return Gson().fromJson(abTestString, ABTestEnrollAllResponse::class.java)
    }

    private fun getPrefs(): String {
        return abTestPrefs.getString(AB_TEST_DATA, "") ?: ""
    }

    internal fun savePrefs(str: String) {
        val editor = abTestPrefs.edit()
        editor.putString(AB_TEST_DATA, str)
        editor.apply()
    }

    /*
    * updatePrefs
    * A forceEnroll call returns a new ABTest object to replace a currently enrolled ABTest.
    * This API gets the most recent data from shared preferences, replaces the new object in the
    * list by matching with the experiment name, and saves the revised list of ABTests
    */
    internal fun updatePrefs(newABTest: ABTest) {
        val prefsString = getPrefs()
        // When this is null, the search and the replacement are skipped and abTestList ends up
        // null.
        val response = convertStringToABTestData(prefsString)
        // find ABTest in list with same experiment name
        var idx = -1
        // The linear search keeps the first match by experimentName, so a stored [A, B, C] with a
        // new B gives idx 1. With no match the list is saved unchanged, and the new test is not
        // appended.
        response?.abTestList?.let { myList ->
            for (i in myList.indices) {
                if (myList[i].experimentName == newABTest.experimentName) {
                    idx = i
                    break
                }
            }
        }

        if (idx != -1) {
            response?.abTestList?.set(idx, newABTest)
        }

        val str = convertABTestDataToString(response)
        savePrefs(str ?: "")

        // Keeps the in-memory list in step with what was just written to prefs.
        abTestList = response?.abTestList
    }

    fun enrollAllABTests(initCallback: (state: APIState) -> Unit) {
        // These captured vars are written on the IO dispatcher and read only after withContext
        // returns, so the callback sees their final values.
        var apiSuccess = false
        var errorMsg = ""
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val abTestString = abTestAPI.enrollInAll(appName)
                    if (!abTestString.isNullOrBlank()) {
                        val responseObj = convertStringToABTestData(abTestString)
                        // Only a non-empty list counts as success. An empty or unparsable list is
                        // neither cached nor assigned, so abTestList keeps its previous value.
                        if (responseObj?.abTestList.isNullOrEmpty()) {
                            // could not parse out response json
                            // Do nothing
                        } else {
                            abTestList = responseObj?.abTestList
                            apiSuccess = true
                            savePrefs(abTestString)
                        }
                        // Errors are checked independently of the list, so the result can carry
                        // apiSuccess true together with an error message.
                        if (!responseObj?.errors.isNullOrEmpty()) {
                            errorMsg = "Error enrolling for ABTests: ${responseObj?.errors}"
                        }
                    } else {
                        // could not properly get response json
                        errorMsg = "Error enrolling for ABTests"
                    }
                } catch (e: Exception) {
                    errorMsg = "Error enrolling for ABTests: ${e.message}"
                }
            }
            // Runs on GlobalScope's default dispatcher, not the main thread as in
            // forceEnrollABTest.
            initCallback(APIState(apiSuccess, errorMsg))
        }
    }

    // forceEnrollABTest
    fun forceEnrollABTest(abTestParam: ABTest, callback: (result: APIState) -> Unit) {
        var apiSuccess = false
        var errorMsg = ""
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val abTestString = abTestAPI.forceEnroll(appName, abTestParam)
                    if (!abTestString.isNullOrBlank()) {
                        // Parsed into a response type holding a single abTest, not the full list.
                        val responseObj = Gson().fromJson(abTestString, ABTestForceEnrollResponse::class.java)
                        if (responseObj.abTest != null) {
                            // Refresh key-value list one experiment
                            try {
                                updatePrefs(responseObj.abTest!!)
                            } catch (e: Exception) {
                                errorMsg = "Error saving data: ${e.message}"
                            }
                            // Set even when updatePrefs threw, so success can come back with an
                            // "Error saving data" message.
                            apiSuccess = true // handling portion is successful
                        }
                        if (!responseObj?.errors.isNullOrEmpty()) {
                            errorMsg = "Error force enrolling for ABTests: ${responseObj?.errors}"
                        }
                    } else {
                        errorMsg = "Error force enrolling for ABTests"
                    }
                } catch (e: Exception) {
                    errorMsg = "Error force enrolling for ABTests: ${e.message}"
                }
            }
            // Switches to the main dispatcher before invoking the callback.
            withContext(Dispatchers.Main) {
                callback(APIState(apiSuccess, errorMsg))
            }
        }
    }

    fun getInProgressList(): List<ABTest> {
        if (abTestList.isNullOrEmpty()) {
            return listOf()
        }

        return abTestList!!.filter {
            // Matching is case-insensitive, so "in_progress" is also kept.
            it.status.equals("IN_PROGRESS", ignoreCase = true)
        }
    }

    /**
     * Result handed to callbacks; errorMessage stays empty when no error was recorded.
     */
    class APIState(
            var apiSuccess: Boolean,
            var errorMessage: String
    )
}
