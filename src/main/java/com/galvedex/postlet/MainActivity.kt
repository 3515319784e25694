/*
 * Hosts the app's single-activity shell: a navigation host with a bottom bar, an action bar and an
 * impersonation banner, all wired in onCreate. Navigation is set up before the callbacks, because
 * the deep-link observer and every lookup of the current fragment go through navController.
 * MainViewModel sends LiveData for push notifications, badge counts, deep links, API errors,
 * activities to start and bottom-tab selection, and this activity turns each into a UI change.
 * Activity results, permission results, and back and Up presses go to the visible fragment; when
 * PropertyContainerFragment is showing, they go to its inner fragment instead. Login uses one of
 * two bottom sheets, picked by the AuthSDK feature, and that sheet's callbacks come back here to
 * resume or redirect the current screen.
 */
package com.galvedex.postlet

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.fullstory.FS
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.android.authentication.ui.AuthBottomSheetFragment
import com.galvedex.postlet.appUpdate.ZRMAppUpdateManager
import com.galvedex.postlet.controller.auth.AuthManager
import com.galvedex.postlet.controller.auth.ZRMAuthView
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.application.overview.ApplicationsFragment
import com.galvedex.postlet.modules.base.BaseSecureFragment
import com.galvedex.postlet.modules.base.ZRMWebViewFragment
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.modules.listing.PaymentsFragment
import com.galvedex.postlet.modules.listing.PropertyAuthenticationListener
import com.galvedex.postlet.modules.listing.PropertyContainerFragment
import com.galvedex.postlet.modules.settings.MainViewModel
import com.galvedex.postlet.modules.settings.settingsTable
import com.galvedex.postlet.modules.verify.ApplicationVerifyFragment
import com.galvedex.postlet.util.Util

/**
 * Implements both AuthBottomSheetFragment listeners, so the SDK sheet reports login results and
 * re-authentication analytics back to this activity.
 */
class MainActivity : AppCompatActivity(), AuthBottomSheetFragment.AuthListener, AuthBottomSheetFragment.AnalyticsListener  {

    private lateinit var navController: NavController
    val viewModel: MainViewModel by viewModels()
    /**
     * Sheet used when AuthSDK is off. It is kept between calls so showAuthBottomDialog reuses one
     * instance and onActivityResult can forward social login results to it.
     */
    private var authBottomSheetFragment: AuthDialogFragment? = null
    /**
     * Sheet used when AuthSDK is on. It may be re-bound to an instance that the fragment manager
     * already holds under the sheet's tag.
     */
    private var authSDKBottomSheetFragment: AuthBottomSheetFragment? = null
    /**
     * Created lazily on the first startZRMAppUpdateManager call that has the feature enabled.
     * While it stays null, the onResume, onActivityResult and onDestroy forwards do nothing.
     */
    private var zrmUpdateManager: ZRMAppUpdateManager? = null
    /**
     * Destinations where the bottom bar stays visible; the destination listener tests membership
     * in this list.
     */
    private val bottomNavigationFragments = arrayListOf(R.id.navigation_hub,
        R.id.navigation_my_properties,
        R.id.navigation_inbox,
        R.id.navigation_notifications,
        R.id.navigation_settings
    )

    companion object {
        var FILE_CHOOSER_RESULT_CODE = 1001
        var WRITE_STORAGE_PERMISSION_CODE = 1002
    }

    /**
     * The same five ids are top-level destinations, so the action bar shows no Up arrow on them.
     * No drawer is attached, and the fallback returns false when navigateUp has nowhere to go.
     */
    private val appBarConfiguration: AppBarConfiguration = AppBarConfiguration
        .Builder(setOf(R.id.navigation_hub,
            R.id.navigation_my_properties,
            R.id.navigation_inbox,
            R.id.navigation_notifications,
            R.id.navigation_settings))
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Config is loaded before setUpNavigation, which reads feature flags from it to choose the
        // start destination and the tab set.
        AppConfigManager.loadAppConfig()
        FirebaseCrashlyticsTool.setUserInfo()

        this.setUpNavigation()
        FS.setReadyListener {
            Util.log_d(Util.getLogTagWithMethod(),"FSSessionURL " + it?.currentSessionURL)
            FullStoryTool.setUserInfo()
        }
        this.setUpCallbacks()
        // The launching intent's link goes to the view model once. Its data is then cleared so
        // later code reading this intent does not see the same link again.
        viewModel.handleDeepLink(intent, referrer)
        intent.data = null
        // Clears the badge at startup; the notification-count observer adds it back once the count
        // is above zero.
        this.initializeNotificationCounter()
        this.setUpImpersonation()

        val zrmAppRater = PostletsApplication.instance.getZRMAppRater()
        zrmAppRater.appLaunched(this, supportFragmentManager)

        val handler = Handler(Looper.getMainLooper())
        // Posted 200 ms later on the main looper, so the update check runs after onCreate has
        // returned and the layout exists.
        handler.postDelayed({
            startZRMAppUpdateManager()
        }, 200)

        // Tag the action bar container for FullStory
        try {
            // The container id is looked up by name at runtime instead of through R. Any failure
            // here is logged and does not stop the rest of onCreate.
            val actionBarContainerId = resources.getIdentifier("action_bar_container", "id", packageName)
            FullStoryTool.addDefaultClass(findViewById<View>(actionBarContainerId))
        } catch (ex: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), ex.message)
        }
        this.setUpFullStoryElements()
    }


    private fun setUpFullStoryElements() {
        val navView: BottomNavigationView = findViewById(R.id.bottomNavigationView)
        FullStoryTool.addDefaultClass(navView)
    }

    private fun setUpCallbacks() {
        // Notifications that arrive while the activity is finishing or destroyed are dropped, not
        // passed to the view model.
        PostletsApplication.instance.notificationReceived.observe(this) { notification ->
            if ( notification != null  && ! this.isFinishing && ! this.isDestroyed) {
                Util.log_d(Util.getLogTagWithMethod(),"Push Notification Received")
                viewModel.updateListingForNotification(notification)
            }
        }

        viewModel.notificationCountLiveData.observe(this) { notificationCount ->
            if ( notificationCount != null  && ! this.isDestroyed && ! this.isFinishing) {
                // For example, a count of 3 shows a badge reading 3, shifted 10 pixels vertically;
                // a count of 0 removes the badge entirely.
                if (notificationCount > 0) {  // show unseen notification count
                    val bottomNav: BottomNavigationView = findViewById(R.id.bottomNavigationView)
                    val notificationsBadge = bottomNav.getOrCreateBadge(R.id.navigation_notifications)
                    notificationsBadge.verticalOffset = 10
                    notificationsBadge.number = notificationCount
                } else {
                    val bottomNav: BottomNavigationView = findViewById(R.id.bottomNavigationView)
                    bottomNav.removeBadge(R.id.navigation_notifications)
                }
            }
        }

        viewModel.deepLinkCallback.observe(this) { deepLink ->
            try {
                // Single-top stops a repeated link from stacking a second copy of the same
                // destination. A link the graph cannot resolve throws IllegalArgumentException,
                // which is logged and ignored.
                navController.navigate(deepLink, NavOptions.Builder().setLaunchSingleTop(true).build())
            } catch (exception : IllegalArgumentException) {
                Util.log_e(Util.getLogTagWithMethod(), exception.message)
            }
        }

        viewModel.apiErrorCallback.observe(this) { message ->
            showSnackBar(message)
        }

        viewModel.openActivityCallback.observe(this) { intent ->
            startActivity(intent)
        }

        viewModel.openBottomMenuCallback.observe(this) { id ->
            val handler = Handler(Looper.getMainLooper())
            // Tab selection waits 100 ms. Setting selectedItemId then navigates through the
            // controller link made in setUpNavigation.
            handler.postDelayed({
                val bottomNav: BottomNavigationView = findViewById(R.id.bottomNavigationView)
                bottomNav.selectedItemId = id
            }, 100)
        }
    }

    override fun onBackPressed() {
        // If the property container consumed the press, the default back handling is skipped.
        if ( processBackPressed() ) return
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the newest one rather than the launch
        // intent.
        setIntent(intent)
        viewModel.handleDeepLink(intent, referrer)
        // The app's own links (postlet://) go to the graph's destinations, as on create; this
        // single-task activity gets them here when it is already running.
        navController.handleDeepLink(intent)
    }

    private fun setUpImpersonation() {
        findViewById<Button>(R.id.impersonateLogoutButton).setOnClickListener { AuthManager.logOut(this) }
        // Restores the banner from the stored flag when the activity is created again;
        // showImpersonation writes that flag itself.
        if (AppConfigManager.getBooleanPref("PREF_IS_IMPERSONATING")) {
            showImpersonation()
        }
    }

    private fun initializeNotificationCounter() {
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNav.removeBadge(R.id.navigation_notifications)
    }

    /**
     * Calls the visible fragment's onResume directly; authenticateSuccessful uses this so the
     * screen can reload after login.
     */
    fun callCurrentFragmentOnResume() {
        getCurrentFragment()?.onResume()
    }

    override fun onResume() {
        super.onResume()

        zrmUpdateManager?.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        zrmUpdateManager?.onActivityResult(requestCode, resultCode, data)
        Util.log_d(Util.getLogTagWithMethod(),"requestCode: $requestCode resultCode: $resultCode data: $data")
        // Only the Facebook, Google and file-chooser request codes are routed; any other code is
        // only logged.
        if (requestCode == ZRMAuthView.REQUEST_CODE_FACEBOOK || requestCode == ZRMAuthView.REQUEST_CODE_GOOGLE  || requestCode == FILE_CHOOSER_RESULT_CODE ) {
            val currentFragment = getCurrentFragment()
            // When the property container is visible, its inner fragment gets the result if it is
            // one of three types. The return stops the auth sheet from receiving the same result.
            if (currentFragment != null && currentFragment is PropertyContainerFragment) {
                val pdpContainerFragment: PropertyContainerFragment = currentFragment
                if ( pdpContainerFragment.currentFragment != null ) {
                    val pdpFragment = pdpContainerFragment.currentFragment
                    if ( pdpFragment is PaymentsFragment ) {
                        pdpFragment.onActivityResult(requestCode, resultCode, data)
                    } else if ( pdpFragment is ApplicationsFragment ) {
                        pdpFragment.onActivityResult(requestCode, resultCode, data)
                    } else if (pdpFragment is ZRMWebViewFragment ) {
                        pdpFragment.onActivityResult(requestCode, resultCode, data)
                    } else {
                        Util.log_e(Util.getLogTagWithMethod(),"pdpFragment is of different type")
                    }
                    return
                }
            }

            // Otherwise the legacy auth sheet gets the result, but only on a BaseSecureFragment;
            // if that sheet was never created, nothing receives it.
            if ( currentFragment is BaseSecureFragment ) {
                authBottomSheetFragment?.onActivityResult(requestCode, resultCode, data)
            } else {
                Util.log_e(Util.getLogTagWithMethod(),"Fragment is not secure fragment")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Util.log_d(Util.getLogTagWithMethod(),"requestCode: $requestCode permissions: $permissions")
        // Only the write-storage code is forwarded, and only to the property container's inner
        // fragment; other codes and other screens get no forward.
        when (requestCode) {
            WRITE_STORAGE_PERMISSION_CODE -> {
                val currentFragment = getCurrentFragment()
                if (currentFragment != null && currentFragment is PropertyContainerFragment) {
                    val pdpContainerFragment: PropertyContainerFragment = currentFragment
                    if ( pdpContainerFragment.currentFragment != null ) {
                        val pdpFragment = pdpContainerFragment.currentFragment
                        pdpFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults )
                    }
                    return
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val currentFragment = getCurrentFragment()
        when {
            // The verify fragment handles every menu item, including Up, before the home check is
            // reached.
            getCurrentFragment() is ApplicationVerifyFragment -> {
                return (currentFragment as ApplicationVerifyFragment).handleOnOptionsItemSelected()
            }
            (item.itemId == android.R.id.home) -> {
                // Up on the property container first tries its backPressed; if that is not
                // consumed, normal Up handling continues through super.
                if ( processBackPressed() ) return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true only when the property container is visible and its backPressed reports the
     * press as consumed.
     */
    private fun processBackPressed(): Boolean {
        val currentFragment = getCurrentFragment()
        if (currentFragment != null && currentFragment is PropertyContainerFragment) {
            val pdpContainerFragment: PropertyContainerFragment = currentFragment as PropertyContainerFragment
            return pdpContainerFragment.backPressed()
        }
        return false
    }

    private fun getCurrentFragment() : Fragment? {
        // Goes two levels down: the activity's primary navigation fragment is the nav host, and
        // its child manager's primary fragment is the visible destination. The result is null
        // before any destination is shown.
        return supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
    }

    override fun onDestroy() {
        // Resets the application-wide flag so it reads false when the activity is next created.
        zrmApplication.listingsSyncedOnStart = false
        zrmUpdateManager?.onDestroy()
        super.onDestroy()
    }

    private fun setUpNavigation() {
        navController = findNavController(R.id.nav_host_fragment)
        val navGraph = navController.navInflater.inflate(R.navigation.main_navigation)
        // With the hub feature on, the hub becomes the start destination; otherwise its tab is
        // removed from the menu and the graph keeps its own start destination.
        if (AppConfigManager.hasFeature(Feature.IreneHub)) {
            navGraph.startDestination = R.id.navigation_hub
        } else {
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                ?.menu
                ?.removeItem(R.id.navigation_hub)
        }
        // The graph is assigned only after its start destination is adjusted, because setting it
        // navigates to that start.
        navController.graph = navGraph
        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottomNavigationView)
        // The bottom bar is linked only after the graph is set, so tab taps and selection follow
        // the configured graph.
        bottomNavigationView.setupWithNavController(navController)

        navController.addOnDestinationChangedListener { controller, destination, _ ->
            val nameOfDestination = controller.currentDestination?.label
            val destinationId = controller.currentDestination?.id
            when ( destinationId ) {
                in bottomNavigationFragments -> {
                    bottomNavigationView.visibility = View.VISIBLE

                    // The inbox is a tab but keeps the action bar hidden; the delayed hide below
                    // handles it.
                    if (destinationId != R.id.navigation_inbox) {
                        supportActionBar?.show()
                    }
                }
                else -> bottomNavigationView.visibility = View.GONE
            }

            // Only My Properties draws the action bar flat (elevation 0); every other destination
            // gets elevation 8.
            if (destinationId != R.id.navigation_my_properties) {
                supportActionBar?.elevation = 8f
            } else {
                supportActionBar?.elevation = 0f
            }

            when (destinationId) {
                R.id.navigation_notifications -> {
                    AnalyticsTool.sendScreen(AnalyticsScreen.Notifications.value)
                }
                R.id.applicationAcceptFragment -> {
                    AnalyticsTool.sendScreen(AnalyticsScreen.ApplicationAccept.value)
                }
                R.id.complianceFragment -> {
                    AnalyticsTool.sendScreen(AnalyticsScreen.BackgroundCompliance.value)
                }
                R.id.appsEnablementFragment -> {
                    AnalyticsTool.sendScreen(AnalyticsScreen.ApplicationsToggle.value)
                }
                R.id.applicationInviteFragment -> {
                    AnalyticsTool.sendScreen(AnalyticsScreen.InviteToApplyModal.value)
                }
            }

            // Each arrival at the inbox adds one to the app rater's usage counter. The hide is
            // posted 100 ms later, so it runs after the rest of the work for this destination
            // change.
            if (destinationId == R.id.navigation_inbox) {
                PostletsApplication.instance.getZRMAppRater().incrementUsageCounter()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    supportActionBar?.hide()
                }, 100)
            }
            // Settings is recognised by its label matching the settings string, not by its id.
            if (nameOfDestination == getString(R.string.settings)) {
                AnalyticsTool.sendScreen(AnalyticsScreen.Settings.value)
            }
            Util.log_d(Util.getLogTagWithMethod(), "Navigated to $nameOfDestination")
        }

        // Registered after the destination listener above, and only once the graph has been set.
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    fun showImpersonation() {
        // Shows the impersonated user in the banner label and stores the flag that
        // setUpImpersonation checks on the next creation.
        findViewById<TextView>(R.id.impersonationLabel).text = getString(R.string.impersonating_user, zrmApplication.getImpersonateUser())
        findViewById<Group>(R.id.globalGroupImpersonation).visibility = View.VISIBLE
        AppConfigManager.savePref("PREF_IS_IMPERSONATING", true)
    }

    fun showSnackBar(message: String, duration: Int = Snackbar.LENGTH_SHORT, view: View? = null) {
        // The generic "something went wrong" message is also recorded as a non-fatal exception;
        // any other message is only logged.
        when (message) {
            getString(R.string.something_went_wrong) -> {
                FirebaseCrashlyticsTool.setInfoForNonFatalError(NonFatalType.Global, getString(R.string.something_went_wrong), Util.getLogTagWithMethod())
                FirebaseCrashlyticsTool.getInstance().recordException(Exception(message))
            }
            else -> {
                Util.log_i(Util.getLogTagWithMethod(), message)
            }
        }

        // The message is logged even when the activity is finishing or destroyed, but no snackbar
        // is shown in that case.
        if ( this.isFinishing || this.isDestroyed ) return
        // The snackbar is anchored on the given view, or on the bottom bar when no view is passed.
        Snackbar.make(view?: findViewById(R.id.bottomNavigationView), message, duration).show()
        // A message equal to the user-not-found string, ignoring case, logs the user out after the
        // snackbar is shown.
        if (message.equals(getString(R.string.user_not_found), ignoreCase = true)) {
            AuthManager.logOut(this)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }

    /**
     * Starts the in-app update check when the feature is enabled;
     * [isCalledFromSettings] is passed on to the update manager.
     */
    fun startZRMAppUpdateManager(isCalledFromSettings: Boolean = false) {
        // The mandatory flag is read on every call, but the manager is built only once, so
        // immediateUpdate keeps the value from the first enabled call.
        val mandatoryUpdate = AppConfigManager.isMandatoryUpdate()
        if ( AppConfigManager.hasFeature(Feature.AppUpdateUI) ) {
            if (mandatoryUpdate) {
                Util.log_d(Util.getLogTagWithMethod(), "Immediate update check started")
            } else {
                Util.log_d(Util.getLogTagWithMethod(), "Flexible update check started")
            }

            if ( this.zrmUpdateManager == null ) {
                this.zrmUpdateManager = ZRMAppUpdateManager.getInstance(
                    this,
                    findViewById(R.id.bottomNavigationView),
                    immediateUpdate = mandatoryUpdate
                )
            }
            // The settings flag is updated on every call, including when the existing manager is
            // reused.
            this.zrmUpdateManager?.isCalledFromSettings = isCalledFromSettings
            this.zrmUpdateManager?.checkForUpdate()
            } else {
                Util.log_d(Util.getLogTagWithMethod(), "AppConfig not available yet or this feature is turned off")
            }
    }

    fun popBackStack(destinationId: Int, inclusive: Boolean = false) {
        navController.popBackStack(destinationId, inclusive);
    }

    fun navigateUp() {
        navController.navigateUp()
    }

    fun showAuthBottomDialog() {
        if (AppConfigManager.hasFeature(Feature.AuthSDK)) {
            // A sheet that is already added to the fragment manager is left as it is, so repeated
            // calls never show a second sheet.
            if(authSDKBottomSheetFragment?.isAdded == true) {
                return
            }

            // The email and auth type come from the stored settings for the current token. If
            // either is missing, no sheet is built and the later show calls do nothing.
            val userToken = AppConfigManager.getUserToken()
            val settings = settingsTable.getSettings(userToken)
            val userName = settings?.email
            val authType = AuthType.fromValue(settings?.authorizationType)

            // The fragment manager may still hold a sheet under this tag, for example after the
            // activity is recreated; that sheet is adopted and the method returns without showing
            // it again.
            val bottomSheetFragment = supportFragmentManager.findFragmentByTag(AuthBottomSheetFragment::javaClass.name) as? AuthBottomSheetFragment

            if (bottomSheetFragment != null) {
                authSDKBottomSheetFragment = bottomSheetFragment
                return
            } else if (authSDKBottomSheetFragment == null) {
                if (userName != null && authType != null) {
                    authSDKBottomSheetFragment = AuthBottomSheetFragment.newInstance(userName, authType)
                    authSDKBottomSheetFragment?.setAuthListener(this)
                    authSDKBottomSheetFragment?.setAnalyticsListener(this)
                }
            }
            // show can throw once the activity has stopped; the exception is caught and logged so
            // login never crashes the activity.
            try {
                if (authSDKBottomSheetFragment?.dialog?.isShowing == true && authSDKBottomSheetFragment != null ) {
                    if(authSDKBottomSheetFragment?.dialog?.isShowing == false) {
                        authSDKBottomSheetFragment?.show(supportFragmentManager, AuthBottomSheetFragment::javaClass.name)
                    }
                } else {
                    authSDKBottomSheetFragment?.show(supportFragmentManager, AuthBottomSheetFragment::javaClass.name)
                }
            } catch (ex: Exception) {
                Util.log_d(Util.getLogTagWithMethod(), "Activity stopped")
            }
        } else {
            if(authBottomSheetFragment?.isAdded == true) {
                return
            }

            if (authBottomSheetFragment == null) {
                // The legacy sheet is created once and reused on later calls.
                authBottomSheetFragment = AuthDialogFragment.newInstance()
            }
            try {
                if (authBottomSheetFragment?.dialog?.isShowing == true && authBottomSheetFragment != null) {
                    if (authBottomSheetFragment?.dialog?.isShowing == false) {
                        authBottomSheetFragment?.show(supportFragmentManager, AuthDialogFragment::javaClass.name)
                    }
                } else {
                    authBottomSheetFragment?.show(supportFragmentManager, AuthDialogFragment::javaClass.name)
                }
            } catch (ex: Exception) {
                Util.log_d(Util.getLogTagWithMethod(), "Activity stopped")
            }
        }
    }

    override fun authenticateCancelled() {
        // The cancel and success callbacks act only while AuthSDK is on; otherwise they just log
        // and return.
        if (!AppConfigManager.hasFeature(Feature.AuthSDK)) {
            Util.log_d(Util.getLogTagWithMethod(), "something went wrong. auth sdk feature flag is off")
            return
        }
        navigateToListingFragment()
    }

    fun navigateToListingFragment(){
        val currentFragment = getCurrentFragment()
        // A property container returns to its listing screen; on any other screen the controller
        // navigates up.
        if(currentFragment is PropertyContainerFragment) {
            currentFragment.navigateToListingFragment()
        } else {
            navigateUp()
        }
    }

    override fun authenticateSuccessful() {
        if (!AppConfigManager.hasFeature(Feature.AuthSDK)) {
            Util.log_d(Util.getLogTagWithMethod(), "something went wrong. auth sdk feature flag is off")
            return
        }
        val currentFragment = getCurrentFragment()
        if (currentFragment != null && currentFragment is PropertyContainerFragment) {
            val pdpContainerFragment: PropertyContainerFragment = currentFragment as PropertyContainerFragment
            // An inner fragment that implements PropertyAuthenticationListener gets onLogin.
            // Otherwise the visible fragment's onResume is run again.
            if (pdpContainerFragment.currentFragment != null && pdpContainerFragment.currentFragment is PropertyAuthenticationListener) {
                (pdpContainerFragment.currentFragment as PropertyAuthenticationListener).onLogin()
                return
            }
        }
        callCurrentFragmentOnResume()
    }

    override fun onFingerprintReAuthentication() {
        // Re-authentication events use the User category and the ReAuth action; only the label
        // changes, here the biometric label.
        AnalyticsTool.sendEvent(
            AnalyticsEventCategory.User.value,
            AnalyticsUserAction.ReAuth.value,
            AnalyticsUserLabel.Biometric.value
        )
    }

    override fun onReAuthenticationScreenLoaded() {
        AnalyticsTool.sendScreen(AnalyticsUserAction.ReAuth.value)
    }

    override fun onTwoFactorRequested() {
        // Both two-factor callbacks only pass through to the listener's default behaviour.
        super.onTwoFactorRequested()
    }

    override fun onTwoFactorSubmitted() {
        super.onTwoFactorSubmitted()
    }

    override fun onZillowReAuthentication() {
        // Same event as the biometric one, but the label is this sign-in type's AuthType value;
        // the Google and Facebook handlers below follow the same pattern.
        AnalyticsTool.sendEvent(
                AnalyticsEventCategory.User.value,
                AnalyticsUserAction.ReAuth.value,
                AuthType.Zillow.value
        )
    }

    override fun onGoogleReAuthentication() {
        // Label is the Google AuthType value.
        AnalyticsTool.sendEvent(
                AnalyticsEventCategory.User.value,
                AnalyticsUserAction.ReAuth.value,
                AuthType.Google.value
        )
    }

    override fun onFacebookReAuthentication() {
        // Label is the Facebook AuthType value.
        AnalyticsTool.sendEvent(
                AnalyticsEventCategory.User.value,
                AnalyticsUserAction.ReAuth.value,
                AuthType.Facebook.value
        )
    }
}
