/*
 * Shows the notification list screen: a paged list from a fragment-scoped view model,
 * pull-to-refresh and infinite scroll that ask the server for data, swipe-to-delete, and routing
 * of a tapped notification to a listing screen, a conversation, a brand page in a custom tab or an
 * applications deep link. onViewCreated builds the recycler first, so the adapter exists before
 * the view model observers call render. Push-notification arguments are only acted on after a
 * successful API callback, and are then cleared. onResume shows or hides a banner depending on
 * whether the system allows this app's notifications.
 */
package com.galvedex.postlet.modules.notifications

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvedex.postlet.AnalyticsNotification
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.InfinityScrollListener
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.ui.conversation.MessageActivity
import java.net.URI
import java.util.Objects

class NotificationFragment : BaseFragment() {
    /**
     * Created on first access and scoped to this fragment, so every observer and call below shares
     * one instance.
     */
    private val viewModel: NotificationViewModel by lazy {
        ViewModelProviders.of(this@NotificationFragment)
            .get(NotificationViewModel::class.java)
    }

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: NotificationAdapter
    private lateinit var infinityScrollListener: InfinityScrollListener
    private var onItemClicked: ((NotificationEntity?) -> Unit)? = null
    /**
     * Milliseconds, compared with elapsedRealtime, which keeps counting during sleep and does not
     * jump when the wall clock changes. Because lastTimeSynced starts at 0, a refresh when uptime
     * is under 10,000 ms is skipped.
     */
    private val syncTimeInterval = 10_000
    private var lastTimeSynced = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.notifications_fragment, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        setUpViewModel()
        setUpSwipeToRefresh()
        setUpNotificationTurnedOffView()
        FullStoryTool.addDefaultClass(view)
    }

    /**
     * Runs on every successful API callback, but only does work while both ids are in the
     * arguments. It loads the notification by the second id, records an Opened tracking event and
     * routes through the normal click path once the notification arrives. If either id is missing
     * it returns before the arguments are cleared.
     */
    private fun handlePushNotificationClick() {
        val arguments = arguments
        if (arguments != null) {
            val pushNotificationId = arguments.getString(ARG_PUSH_NOTIFICATION_ID)
            val rmNotificationId = arguments.getString(ARG_RM_NOTIFICATION_ID)
            if (pushNotificationId == null || rmNotificationId == null) {
                Util.log_d(Util.getLogTagWithMethod(), "Ids are null")
                return
            }
            viewModel.getNotification(rmNotificationId)
            notificationRepository.pushNotificationTracking(
                NotificationEventAction.Opened.value,
                pushNotificationId,
                rmNotificationId
            )
            // A new observer is added per call with ids present. Clearing the arguments below
            // limits this to once per bundle.
            viewModel.notificationLiveData.observe(viewLifecycleOwner, Observer {
                onNotificationClicked(it)
            })
        }
        // consume the push arguments so they are handled only once
        this.arguments = null
    }

    /**
     * Checked on every resume, so the banner updates after the user comes back from system
     * settings. The switch is only ever set to unchecked here.
     */
    override fun onResume() {
        super.onResume()
        //check status
        val context = requireContext()
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            requireView().findViewById<View>(R.id.notificationsOff).visibility =
                View.VISIBLE
            requireView().findViewById<Switch>(R.id.switch_notification).isChecked =
                false
        } else {
            requireView().findViewById<View>(R.id.notificationsOff).visibility =
                View.GONE
        }
    }

    /**
     * Throttles pull-to-refresh. For example, with a last sync at 50,000 ms, a pull at 57,000 is
     * skipped (7,000 < 10,000), and a pull at 61,000 syncs.
     */
    private fun syncNotifications() {
        val currentTime = SystemClock.elapsedRealtime()

        //If time elapsed is lesser than syncTimeInterval , don't sync
        if (currentTime - lastTimeSynced < syncTimeInterval) {
            // A skipped sync produces no API callback, so the spinner has to be stopped here or it
            // would keep spinning.
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)?.isRefreshing = false
            return
        }
        // Stamped before the request, so a failed request also starts a new interval.
        lastTimeSynced = SystemClock.elapsedRealtime()
        Util.log_d(Util.getLogTagWithMethod(), "Notifications sync started")
        viewModel.getNotificationsFromServer()
    }

    /**
     * Tapping the switch opens the system notification settings for this app. The flags keep that
     * screen out of history and recents. On Android O and above the package goes in the platform
     * extra; older versions get the "app_package" and "app_uid" string extras. A missing settings
     * activity is only logged.
     */
    @SuppressLint("NewApi")
    private fun setUpNotificationTurnedOffView() {
        val switchNotification = requireView().findViewById<Switch>(R.id.switch_notification)
        switchNotification.setOnClickListener {
            try {
                AnalyticsTool.sendEvent(AnalyticsNotification.Settings)
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //for Android O and above
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE,
                        lifecycleActivity?.packageName
                    )
                } else { //for versions below Android O
                    intent.putExtra(
                        "app_package",
                        lifecycleActivity?.packageName
                    )
                    intent.putExtra("app_uid",
                        lifecycleActivity?.applicationInfo?.uid
                    )
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Util.log_d(Util.getLogTagWithMethod(), "Error starting notification settings: "+e.message)
            }
        }
    }

    private fun setUpSwipeToRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3
        )
        // Each pull goes through the throttle; the spinner is stopped either there or by
        // hideProgress when the callback arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener {
            syncNotifications()
        }
    }

    /**
     * The paged list drives render. Each API result either shows an error or, on success, may show
     * the deletion message and then handles pending push arguments. hideProgress runs for every
     * emission, including a null event.
     */
    private fun setUpViewModel() {
        viewModel.getNotifications().observe(viewLifecycleOwner, Observer { render(it) })
        viewModel.apiCallbackLiveData.observe(viewLifecycleOwner, Observer { event ->
            event?.let {
                if (!it.isSuccess) {
                    showSnackBar(
                            if (it.errorMessage!!.isNotEmpty()) it.errorMessage!! else getString(R.string.error_get_listings)
                    )
                } else {
                    // Only a success response equal to the deleted-notification text is shown;
                    // other success responses stay silent.
                    if (it.successResponse == getString(R.string.notification_deleted)){
                        showSnackBar(
                            it.successResponse
                        )
                    }

                    handlePushNotificationClick()
                }
            }
            hideProgress()
        })
    }

    private fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.pagingProgressBar).visibility =
            View.VISIBLE
    }

    /**
     * Also ends the pull-to-refresh spinner, so one callback clears both indicators.
     */
    private fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.pagingProgressBar).visibility =
            View.GONE
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)?.isRefreshing = false
    }

    /**
     * The click callback lives only between attach and detach. Row clicks that come after onDetach
     * reach a null field and do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        onItemClicked = { notificationDBModel ->
            onNotificationClicked(notificationDBModel)
            Util.log_d(Util.getLogTagWithMethod(), "item clicked: $notificationDBModel")
        }
    }

    override fun onDetach() {
        super.onDetach()

        // To avoid leak,set callback to null while fragment is detached
        onItemClicked = null
    }

    private fun setUpRecyclerView() {
        // Reads the field at each invoke rather than capturing its value, so nulling onItemClicked
        // in onDetach also takes effect inside the adapter.
        val onItemClickedAfterDeletion: (NotificationEntity?) -> Unit = {
            onItemClicked?.invoke(it)
        }

        adapter = NotificationAdapter(onItemClickedAfterDeletion)

        linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Calls executePagination when the scroll listener decides more items are needed.
        infinityScrollListener = InfinityScrollListener(linearLayoutManager) {
            executePagination()
        }

        // Scrolls to the start of every inserted range; inserting 3 items at position 0 brings the
        // list back to the top.
        adapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(
                positionStart: Int,
                itemCount: Int
            ) {
                super.onItemRangeInserted(positionStart, itemCount)
                view?.findViewById<RecyclerView>(R.id.recyclerView)
                    ?.scrollToPosition(positionStart)
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(infinityScrollListener)

        //Swipe to delete: used to delete notification
        val swipeHandler: SwipeToDeleteCallback = object :
            SwipeToDeleteCallback(requireContext()) {
            // The swiped row's current adapter position is resolved to an entity inside
            // deleteNotification.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                deleteNotification(viewHolder.adapterPosition)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerView))
    }


    /**
     * A swipe removes nothing locally; deletion goes through the view model, and the list updates
     * through the paged observer.
     */
    private fun deleteNotification(position: Int) {
        val notificationDBModel: NotificationEntity? = adapter.getNotification(position)
        //If entity is non null and network is not available disable the delete option
        if (notificationDBModel == null) {
            return
        } else if (!Util.connected()) {
            showSnackBar(
                    getString(R.string.network_error)
            )
            // Rebinding the item redraws the swiped row in place after an offline delete attempt.
            adapter.notifyItemChanged(position)
            return
        }
        // notificationType is stored as a NotificationType ordinal and must be in range, or the
        // array lookup throws.
        AnalyticsTool.sendEvent(
            AnalyticsNotification.Delete,
            null,
            NotificationType.values()[notificationDBModel.notificationType]?.value
        )
        viewModel.deleteNotification(notificationDBModel)
    }

    /**
     * Locks on the fragment instance. The progress bar shown here is hidden by the API callback
     * that follows the request.
     */
    @Synchronized
    private fun executePagination() {
        showProgress()
        // The true argument separates a page request from the plain refresh in syncNotifications.
        viewModel.getNotificationsFromServer(true)
    }

    /**
     * A null or empty list shows the empty view, but it is still submitted so the adapter also
     * clears its rows.
     */
    private fun render(notificationList: PagedList<NotificationEntity>?) {
        if (notificationList.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.emptyNotifications).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.emptyNotifications).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                View.VISIBLE
        }

        adapter.submitList(notificationList)
    }

    /**
     * A null entity is ignored. Otherwise the notification is marked read on the server through
     * the view model, and its local copy is set to Read and saved. Any matching system-tray
     * notification is cancelled, with errors only logged, and a Read event is sent. Routing then
     * depends on the type ordinal; a type with no branch below gets no navigation.
     */
    private fun onNotificationClicked(notification: NotificationEntity?) {
        if (notification == null) {
            return
        }

        viewModel.markAsReadNotification(notification)
        notification.status = ReadStatus.Read.ordinal
        viewModel.update(notification)
        //cancelling device notification
        try {

            val notificationManager =  PostletsApplication.getInstance().getSystemService(
                    Context.NOTIFICATION_SERVICE) as NotificationManager
            // Cancels the posted system notification with the same id, so the tray entry goes away
            // once it has been read here.
            notificationManager.cancel(notification.notificationId.toLong().toInt())
        } catch (ex: Exception) {
            Util.log_d(Util.getLogTagWithMethod(), "Error cancelling device notification")
        }

        AnalyticsTool.sendEvent(
            AnalyticsNotification.Read,
            null,
            NotificationType.values()[notification.notificationType]?.value
        )

        when (notification.notificationType) {
            // Listing-related types open the listing container screen, but only when a listing id
            // is present.
            NotificationType.ListingExpired.ordinal, NotificationType.ListingNearlyExpired.ordinal, NotificationType.ListingDraftReminder.ordinal, NotificationType.PaidInclusionUpcomingRenewal.ordinal-> {
                val listingId = notification.listingId
                if (listingId == null) {
                    Util.log_d(Util.getLogTagWithMethod(), "Listing Id is null")
                } else {

                    navigate(
                        NotificationFragmentDirections.actionNavigationNotificationsToPropertyContainerFragment(
                            listingId
                        )
                    )
                }
            }
            // Both ids must be non-null to build the message intent, and then also non-blank to
            // start it. Blank ids show a format-error toast and log the entity.
            NotificationType.LeadAdded.ordinal, NotificationType.LeadUpdated.ordinal, NotificationType.ApplicationRequest.ordinal -> {
                if (notification.conversationId != null && notification.listingId != null) {
                    val myIntent = Intent(
                        context,
                        MessageActivity::class.java
                    )
                    myIntent.putExtra(
                        "conversationId",
                        notification.conversationId
                    )
                    myIntent.putExtra(
                        "listingId",
                        notification.listingId
                    )

                    if (notification.listingId.isNullOrBlank() || notification.conversationId.isNullOrBlank()) {
                        Toast.makeText(
                                context,
                                R.string.notification_format_error,
                                Toast.LENGTH_LONG
                        ).show()
                        Util.log_e(
                                Util.getLogTagWithMethod(),
                                "alertNotification: $notification"
                        )
                    } else {
                        context?.startActivity(myIntent)
                    }
                } else {
                    Util.log_d(Util.getLogTagWithMethod(), "Invalid parameters listingId: ${notification.listingId} conversationId: ${notification.conversationId}")
                }
            }
            NotificationType.SyndicationStatusUpdated.ordinal -> handleSyndicationNavigation(
                    notification
            )
            // Builds an in-app deep link from the listing id, the applications content type and
            // the application id, or "none" when there is none.
            NotificationType.ApplicationReceived.ordinal, NotificationType.ApplicationUnread.ordinal, NotificationType.ApplicationWithdrawn.ordinal  -> {
                if (notification.listingId != null && !notification.listingId.isNullOrBlank()) {
                    val uri = Uri.parse(
                            getString(
                                    R.string.deeplink_apps_overview,
                                    notification.listingId,
                                    PDPContentType.APPLICATIONS.value,
                                    notification.applicationId ?: "none"
                            )
                    )
                    if (lifecycleActivity != null) {
                        // The host activity must be a MainActivity, or this cast throws. The link is already
                        // the app's own, which the activity navigates to.
                        val mainActivity: MainActivity = lifecycleActivity as MainActivity
                        // postValue delivers the link to the activity's observers on the main
                        // thread, even when it is called from elsewhere.
                        Objects.requireNonNull(mainActivity).viewModel.deepLinkCallback.postValue(uri)
                    }
                } else {
                    Util.log_e(Util.getLogTagWithMethod(), "Applications Deeplink failed in notification center")
                }
            }
        }
    }

    /**
     * Opens the syndication page in a custom tab after appending one query parameter chosen by the
     * brand ordinal. For example, a Zillow notification gets "fromapp=android". A blank URL, or a
     * brand with no branch here, opens nothing.
     */
    private fun handleSyndicationNavigation(notification: NotificationEntity) {
        if (notification.syndicationUrl.isNullOrBlank()) return

        val url: URI? =
            when {
                notification.syndicationBrand == Brand.HotPads.ordinal -> Util.appendUri(
                        notification.syndicationUrl ?: "", "hostApp=android"
                )
                notification.syndicationBrand == Brand.Trulia.ordinal -> Util.appendUri(
                        notification.syndicationUrl ?: "", "chrome=iPhoneApp"
                )
                notification.syndicationBrand == Brand.Zillow.ordinal -> Util.appendUri(
                        notification.syndicationUrl ?: "", "fromapp=android"
                )
                else -> {
                    null
                }
            }

        // A null result covers unknown brands, and also any null returned by appendUri.
        if (url == null) return

        Util.openCustomTab(
                Uri.parse(url.toString()),
                context
        )
    }

    /**
     * The argument keys are read back by handlePushNotificationClick, which needs both values
     * before it does anything.
     */
    companion object {
        private const val ARG_PUSH_NOTIFICATION_ID = "ARG_PUSH_NOTIFICATION_ID"
        private const val ARG_RM_NOTIFICATION_ID = "ARG_RM_NOTIFICATION_ID"

        /**
         * Builds the arguments that open this screen from a push. The first id is used for
         * tracking and the second to load the notification.
         */
        fun getArguments(pushNotificationId: String, rmNotificationId: String): Bundle {
            val bundle = Bundle()
            bundle.putString(ARG_PUSH_NOTIFICATION_ID, pushNotificationId)
            bundle.putString(ARG_RM_NOTIFICATION_ID, rmNotificationId)
            return bundle
        }
    }
}
