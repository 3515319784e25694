/*
 * Runs an identity-verification wizard inside a ViewPager2 whose pages come from pageList, a
 * mutable list of view-state models. onCreateView seeds the list, and onViewCreated then gets the
 * view model, publishes the fragment through a weak static reference, wires the back/next buttons
 * and attaches the adapter. Question pages and a closing confirmation page are appended later by
 * addAdditionalPages and pushed to the adapter through DiffUtil. The buttons move the pager one
 * index at a time and send an analytics event for the page being left. Leaving the load-questions
 * page starts a five-minute countdown that offers a retry or an exit when it runs out.
 */
package com.galvedex.postlet.modules.verify

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.FirebaseCrashlyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.ScreeningReportStatus
import com.galvedex.postlet.modules.application.applicationRepository
import com.galvedex.postlet.modules.base.BaseSecureFragment
import com.galvedex.postlet.util.Util
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class ApplicationVerifyFragment : BaseSecureFragment() {

    /**
     * Assigned only in createViewPagerAdapter during onViewCreated; navigateViewPager,
     * navigateNext and diffUtilDispatch read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPagerAdapter: FragmentStateAdapter
    /**
     * Starts at -1 so that the first onPageSelected call, for position 0, is not skipped by the
     * same-position check.
     */
    var currentPagePosition = -1
    private var applicationId = ""
    /**
     * Single source of truth for the pager: list order is page order, and getItemCount reads its
     * live size, so every change must be followed by an adapter notification.
     */
    var pageList = mutableListOf<AppsVerifyViewStateModel>()
    /**
     * Holds whichever page fragment createFragment built most recently;
     * handleOnOptionsItemSelected inspects it.
     */
    var currentFragment: Fragment? = null
    var questionsTimer: CountDownTimer? = null
    /**
     * Set on every timer tick and cleared on finish or on moving to the load-questions page;
     * navigateNext reads it so it does not restart a running countdown.
     */
    var isTimerRunning = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FirebaseCrashlyticsTool.logInfoMessage("VerifyFragment", "onCreateView")
        // Without settings the user sees an error and leaves the screen, but the layout is still
        // inflated and returned below.
        if (AppConfigManager.getSettings() == null) {
            Util.log_d(Util.getLogTagWithMethod(), "Settings is invalid")
            showSnackBar(
                getString(R.string.something_went_wrong),
                view?.findViewById(R.id.btn_next)
            )
            navigateUp()
        } else {
            // Case-insensitive match: a user not yet identified gets the begin, name, address and
            // load-questions steps; an identified user gets only the begin step.
            if (!applicationRepository.getUserIdVerificationStatus().equals(
                    ScreeningReportStatus.UserCurrentlyIdentified.value, true)) {
                pageList.add(AppsVerifyViewStateModel(AppsVerifyViewState.Step1Begin))
                pageList.add(AppsVerifyViewStateModel(AppsVerifyViewState.Step2Name))
                pageList.add(AppsVerifyViewStateModel(AppsVerifyViewState.Step3Address))
                pageList.add(AppsVerifyViewStateModel(AppsVerifyViewState.Step4LoadQuestions))
            } else {
                pageList.add(AppsVerifyViewStateModel(AppsVerifyViewState.Step1Begin))
            }

        }
        return inflater.inflate(R.layout.apps_verify_fragment, container, false)
    }

    /**
     * implement the view pager adapter to bind the viewpager to the activity
     * @return RecyclerView.Adapter
     */
    private fun createViewPagerAdapter(): RecyclerView.Adapter<*> {
        FirebaseCrashlyticsTool.logInfoMessage("VerifyFragment", "createViewPagerAdapter")
        // Bound to this fragment, so child page fragments use its child fragment manager.
        val pageAdapter = object : FragmentStateAdapter(this@ApplicationVerifyFragment) {
            override fun createFragment(position: Int): Fragment {
                FirebaseCrashlyticsTool.logInfoMessage(
                    "VerifyFragment",
                    "createFragment-position-$position"
                )

                // Maps each page key to a new fragment; question pages pass their stored number as
                // the question index.
                currentFragment = when (pageList[position].key) {
                    AppsVerifyViewState.Step1Begin -> TermsFragment.create()
                    AppsVerifyViewState.Step2Name -> NameFragment.create()
                    AppsVerifyViewState.Step3Address -> AddressFragment.create()
                    AppsVerifyViewState.Step4LoadQuestions -> LoadQuestionsFragment.create()
                    AppsVerifyViewState.Step5Question -> QuestionFragment.create(pageList[position].number)
                    AppsVerifyViewState.Step6Confirmation -> VerificationConfirmationFragment.create()
                }
                return currentFragment!!
            }

            // Reads pageList directly, so the count changes the moment the list is mutated, before
            // any notify call.
            override fun getItemCount(): Int {
                return pageList.size
            }
        }

        viewPagerAdapter = pageAdapter

        return pageAdapter
    }

    companion object {
        /**
         * Static handle set in onViewCreated; reading it before then throws.
         */
        lateinit var viewModel: VerifyViewModel
        /**
         * The getter throws UninitializedPropertyAccessException when nothing was ever set or the
         * referenced fragment has been garbage-collected; the weak reference keeps the static
         * field from holding the fragment alive.
         */
        var applicationVerifyFragment: ApplicationVerifyFragment
            get() = applicationVerifyFragmentRef?.get()
                ?: throw UninitializedPropertyAccessException("applicationVerifyFragment")
            set(value) {
                applicationVerifyFragmentRef = WeakReference(value)
            }
        private var applicationVerifyFragmentRef: WeakReference<ApplicationVerifyFragment>? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as the fragment does and is
        // shared through the static field.
        viewModel = ViewModelProviders.of(this).get(VerifyViewModel::class.java)
        applicationVerifyFragment = this
        // Both setup calls use view!!, so they must run here, after the view exists;
        // setUpViewPager also creates the adapter that later navigation depends on.
        setUpView()
        setUpViewPager()
    }

    override fun onResume() {
        super.onResume()
        FirebaseCrashlyticsTool.logInfoMessage("VerifyFragment", "onResume")
    }

    override fun onPause() {
        FirebaseCrashlyticsTool.logInfoMessage("VerifyFragment", "onPause")
        super.onPause()
    }

    /**
     * This method helps bind the action bar to the relevant activity.
     * @param titleResource ResId
     * @param icon Icon References
     */
    fun setActionBar(titleResource: Int = R.string.identity_verification, icon: Int = R.drawable.ic_close_white_24dp) {
        // Returns quietly when there is no activity or no support action bar; the cast throws
        // ClassCastException if the activity is not an AppCompatActivity.
        lifecycleActivity ?: return
        val toolbarTitle = (lifecycleActivity as AppCompatActivity).supportActionBar ?: return
        toolbarTitle.setHomeAsUpIndicator(icon)
        toolbarTitle.title = getString(titleResource)
    }

    /**
     * This method helps track the onOptionsItemSelected clicks in case of webView
     * @return Boolean - true denotes that the back action has been consumed by switching
     * the terms page from the webView back to the terms view.
     */
    fun handleOnOptionsItemSelected(): Boolean {
        // Consumes the action only when the last-built page is TermsFragment showing its WebView;
        // it then switches back to the terms view, and false lets the caller handle the action
        // normally.
        if (currentFragment is TermsFragment) {
            if ((currentFragment as TermsFragment).currentViewState == AppsVerifyStartViewState.WebView) {
                (currentFragment as TermsFragment).setViewState(AppsVerifyStartViewState.Terms)
                return true
            }
        }
        return false
    }

    fun addAdditionalPages() {
        // Confirmation view state should alway be added at the end
        if (isAdded && isVisible) {
            // Snapshot taken before any mutation so diffUtilDispatch can compare the old list with
            // the new one.
            val previousList = this.pageList.toMutableList()

            // A missing response is ignored silently, while an empty question set is reported to
            // the user.
            viewModel.questionsResponseWithNonZRMStandard ?: return

            if (viewModel.questionsResponseWithNonZRMStandard?.questionSet.isNullOrEmpty()) {
                showSnackBar(getString(R.string.something_went_wrong), view?.findViewById(R.id.btn_next))
                return
            }

            // Adds one question page per index unless exactly one already exists. For example,
            // three questions on the first call add numbers 0, 1 and 2 and then the confirmation;
            // a repeat call adds nothing, so the diff dispatches no change.
            viewModel.questionsResponseWithNonZRMStandard?.questionSet?.forEachIndexed { i, questions ->
                // add a question page only if it is not already present
                if (pageList.filter {
                        it.key == AppsVerifyViewState.Step5Question && it.number == i
                    }.size != 1) {
                    pageList.add(AppsVerifyViewStateModel(AppsVerifyViewState.Step5Question, i))
                }
            }

            // Add confirmation screen only if it is not already present
            if (pageList.filter { it.key == AppsVerifyViewState.Step6Confirmation }.size != 1) {
                pageList.add(AppsVerifyViewStateModel(AppsVerifyViewState.Step6Confirmation))
            }

            // setup answer list
            viewModel.initializeAnswerList(viewModel.questionsResponseWithNonZRMStandard?.questionSet)

            // set DiffUtil
            diffUtilDispatch(previousList, this.pageList)
        }
    }

    /**
     * This method is used for initializing an instance of CountDownTimer class that limits the time
     * available for answering the questions.
     */
    private fun startQuestionTimer() {
       // Shows the countdown label and cancels any previous timer so that only one countdown runs
       // at a time.
       view!!.findViewById<TextView>(R.id.tv_timer).visibility = View.VISIBLE
       questionsTimer?.cancel()
       // 300000 ms is five minutes, with a tick every 1000 ms.
       questionsTimer = object : CountDownTimer(300000L, 1000) {

           @SuppressLint("DefaultLocale")
           override fun onTick(millisUntilFinished: Long) {
               // Whole minutes, then the seconds left over after removing them; for example,
               // 125400 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "2 min, 05 sec".
               val timeRemainingString = String.format(
                   "%01d min, %02d sec",
                   TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                   TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                       TimeUnit.MILLISECONDS.toMinutes(
                           millisUntilFinished
                       )
                   )
               )
               // Null-safe because ticks can arrive after the view is destroyed.
               view?.findViewById<TextView>(R.id.tv_timer)?.text = getString(R.string.time_remaining, timeRemainingString)
               isTimerRunning = true
           }

           // On expiry, hides the label and, only while the fragment is still added and visible,
           // shows a dialog that cannot be cancelled, so the user must choose.
           override fun onFinish() {
               stopQuestionTimer()
               if (isAdded && isVisible) {
                   context?.let {
                       // "Try again" uses the enum ordinal of Step3Address as a pager index, so it
                       // reaches the address page only while enum declaration order matches
                       // pageList order; "proceed" leaves through dismissFragment, which also logs
                       // a cancellation.
                       MaterialAlertDialogBuilder(
                           it
                       )
                           .setTitle(getString(R.string.your_session_has_expired))
                           .setMessage(getString(R.string.your_session_has_expired_due_to_inactivity))
                           .setPositiveButton(getString(R.string.try_again)) { dialog, _ ->
                               navigateViewPager(AppsVerifyViewState.Step3Address.ordinal)
                           }
                           .setNegativeButton(getString(R.string.proceed)) { dialog, _ ->
                               dismissFragment()
                           }
                           .setCancelable(false)
                           .show()
                   }
               }
               isTimerRunning = false
           }
       }
       questionsTimer?.start()
   }


    /**
     * Null-safe on both the view and the timer, so it can be called when no countdown was ever
     * started or after the view is gone.
     */
    fun stopQuestionTimer() {
        view?.findViewById<TextView>(R.id.tv_timer)?.visibility = View.GONE
        questionsTimer?.cancel()
    }

   /**
    * Cancels the countdown whenever the fragment stops, so onFinish cannot fire while the fragment
    * is off screen.
    */
   override fun onStop() {
       super.onStop()
       stopQuestionTimer()
   }

    /**
     * Calculates the difference between the old and the new page list and dispatches the
     * resulting updates to the view pager adapter.
     */
    private fun diffUtilDispatch(
        oldList: List<AppsVerifyViewStateModel>,
        newList: List<AppsVerifyViewStateModel>
    ) {
        // Items count as the same only when the models are equal, and contents reuse that check,
        // so the diff only ever produces insertions, removals and moves, never content changes.
        val differCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val (oldItem, newItem) = Pair(
                    oldList[oldItemPosition],
                    newList[newItemPosition]
                )

                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return areItemsTheSame(oldItemPosition, newItemPosition)
            }
        }

        // Move detection is on; the resulting notify calls keep the adapter's view of the list
        // consistent with the already-mutated pageList.
        DiffUtil.calculateDiff(differCallback, true).dispatchUpdatesTo(viewPagerAdapter)
    }

    /**
     * This method helps navigate from one ViewPager fragment to another.
     * @param navigationId : Int
     */
    fun navigateViewPager(navigationId: Int) {
        // Navigation is ignored unless the fragment is both added and visible.
        if (!isVisible || !isAdded) {
            return
        }

        // Bounds are checked against the adapter count, which equals pageList.size, so the
        // pageList lookup below cannot go out of range.
        if (navigationId < 0 || navigationId >= viewPagerAdapter.itemCount) {
            Util.log_e(Util.getLogTagWithMethod(), "invalid position")
            return
        }

        // Arriving at the load-questions page clears the flag, so the next press of Next there
        // starts a fresh countdown; startQuestionTimer cancels the old one first.
        if (pageList[navigationId].key == AppsVerifyViewState.Step4LoadQuestions) {
            isTimerRunning = false
        }

        // Smooth scroll; this triggers onPageSelected, which updates the buttons.
        view!!.findViewById<ViewPager2>(R.id.apps_verify_view_pager)
            .setCurrentItem(navigationId, true)
    }

    private fun setUpView() {
        view!!.findViewById<MaterialButton>(R.id.btn_back).setOnClickListener {
            navigateBack()
        }
        view!!.findViewById<MaterialButton>(R.id.btn_next).setOnClickListener {
            navigateNext()
        }
    }

    /**
     * This method will navigate to the next step of the application verification
     * process. In details it will trigger the analytics for each step.
     */
    fun navigateNext() {
        if (!isAdded || !isVisible) {
            return
        }

        // The pager's current item doubles as the pageList index.
        val currentIndexNumber = view!!.findViewById<ViewPager2>(R.id.apps_verify_view_pager).currentItem
        // The event sent belongs to the page being left, so each event fires when the user
        // advances from that step, not when they arrive at it.
        when (pageList[currentIndexNumber].key) {
            AppsVerifyViewState.Step1Begin -> {}
            AppsVerifyViewState.Step2Name -> {
                AnalyticsTool.sendEvent(AnalyticsApplication.IdVerificationStarted)
            }
            AppsVerifyViewState.Step3Address -> {
                AnalyticsTool.sendEvent(AnalyticsApplication.IdVerificationName)
            }
            // Leaving the load-questions page starts the countdown unless one is already marked
            // running.
            AppsVerifyViewState.Step4LoadQuestions -> {
                if (!isTimerRunning) {
                    startQuestionTimer()
                }
                AnalyticsTool.sendEvent(AnalyticsApplication.IdVerificationAddress)
            }
            //check if all questions are answered before navigating to next page.
            AppsVerifyViewState.Step5Question -> {
                AnalyticsTool.sendEvent(AnalyticsApplication.IdVerificationQuestions)
                // itemCount − 2 is the last question page because the confirmation page sits last;
                // for example, 4 base steps + 3 questions + 1 confirmation = 8 items, so the last
                // question is at index 6. Submission goes ahead only if no answer is blank;
                // otherwise the user stays on the page.
                if (currentIndexNumber == viewPagerAdapter.itemCount - 2) {
                    if (viewModel.answerList.filter { it.isBlank() }.isEmpty()) {
                        AnalyticsTool.sendEvent(AnalyticsApplication.IdVerificationSubmit)
                    } else {
                        showSnackBar(
                            getString(R.string.please_make_sure_all_questions_are_answered),
                            view?.findViewById(R.id.btn_next)
                        )
                        return
                    }
                }
            }
            // Leaves the wizard; as the confirmation page is the last index, the pager move below
            // is skipped.
            AppsVerifyViewState.Step6Confirmation -> {
                AnalyticsTool.sendEvent(AnalyticsApplication.IdVerificationCompleted)
                navigateUp()
            }
        }

        // Advances one page unless already on the last page.
        if (currentIndexNumber < viewPagerAdapter.itemCount - 1) {
            navigateViewPager(currentIndexNumber + 1)
        }
    }

    /**
     * When user clicks the back button on a ViewPager fragment, the previous step page
     * will be displayed.
     */
    private fun navigateBack() {
        if (!isAdded || !isVisible) {
            return
        }

        val currentIndexNumber = view!!.findViewById<ViewPager2>(R.id.apps_verify_view_pager).currentItem
        // Does nothing on the first page.
        if (currentIndexNumber > 0) {
            navigateViewPager(currentIndexNumber - 1)
        }
    }

    private fun setUpViewPager() {
        // Swiping is disabled so pages change only through the buttons and their checks. Saving is
        // disabled so the pager does not restore a position that might not match the rebuilt
        // pageList.
        view!!.findViewById<ViewPager2>(R.id.apps_verify_view_pager).isUserInputEnabled = false
        view!!.findViewById<ViewPager2>(R.id.apps_verify_view_pager).isSaveEnabled = false
        view!!.findViewById<ViewPager2>(R.id.apps_verify_view_pager).adapter =
            createViewPagerAdapter()
        view!!.findViewById<ViewPager2>(R.id.apps_verify_view_pager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Fires on every selection, including repeated ones, which the position check
                // filters out.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Return if page position has not been changed
                    if (position == currentPagePosition) {
                        return
                    }

                    // Every new page starts with Next disabled and labelled "next"; it stays
                    // disabled until the page calls setNextButtonState(true), except on the last
                    // question page, which enables it below.
                    view!!.findViewById<MaterialButton>(R.id.btn_next).isEnabled = false
                    view!!.findViewById<MaterialButton>(R.id.btn_next)
                        .text = getString(R.string.next_small)
                    view!!.findViewById<View>(R.id.shadow_view).visibility =
                        View.VISIBLE

                    when (pageList[position].key) {
                        AppsVerifyViewState.Step1Begin -> {
                            // The begin page hides both buttons and the shadow, but only while the
                            // fragment is visible, as hideNavigation checks.
                            hideNavigation()
                        }
                        AppsVerifyViewState.Step2Name -> {
                            view!!.findViewById<MaterialButton>(R.id.btn_next).visibility =
                                View.VISIBLE
                            view!!.findViewById<MaterialButton>(R.id.btn_back).visibility =
                                View.VISIBLE
                        }
                        AppsVerifyViewState.Step3Address -> {
                            view!!.findViewById<MaterialButton>(R.id.btn_next).visibility =
                                View.VISIBLE
                            view!!.findViewById<MaterialButton>(R.id.btn_back).visibility =
                                View.VISIBLE
                        }
                        AppsVerifyViewState.Step4LoadQuestions -> {
                            view!!.findViewById<MaterialButton>(R.id.btn_next).visibility =
                                View.VISIBLE
                            view!!.findViewById<MaterialButton>(R.id.btn_back).visibility =
                                View.VISIBLE
                        }
                        AppsVerifyViewState.Step5Question -> {
                            view!!.findViewById<MaterialButton>(R.id.btn_back).visibility =
                                View.VISIBLE
                            view!!.findViewById<MaterialButton>(R.id.btn_next).visibility = View.GONE
                            // Only the last question page, the one before confirmation, shows an
                            // enabled Submit button; earlier question pages hide Next.
                            if (position == pageList.size - 2) {
                                view!!.findViewById<MaterialButton>(R.id.btn_next).text =
                                    getString(R.string.submit)
                                view!!.findViewById<MaterialButton>(R.id.btn_next).isEnabled = true
                                view!!.findViewById<MaterialButton>(R.id.btn_next).visibility =
                                    View.VISIBLE
                            }
                        }
                        // The confirmation page offers only a "got it" Next button; Back is hidden
                        // so the submitted questions cannot be revisited.
                        AppsVerifyViewState.Step6Confirmation -> {
                            view!!.findViewById<MaterialButton>(R.id.btn_next).text =
                                getString(R.string.got_it)
                            view!!.findViewById<MaterialButton>(R.id.btn_next).visibility =
                                View.VISIBLE
                            view!!.findViewById<MaterialButton>(R.id.btn_back).visibility = View.GONE
                        }
                    }

                    // Update current position
                    currentPagePosition = position
                }
            }
        )
    }

    /**
     * This method will help enable/disable the next button.
     * @param enable boolean
     */
    fun setNextButtonState(enable: Boolean) {
        // Null-safe, so calls from pages after the view is gone have no effect.
        view?.findViewById<MaterialButton>(R.id.btn_next)?.isEnabled = enable
    }

    fun hideNavigation() {
        // Like showNavigation below, it does nothing unless the fragment is added and visible.
        if (!isAdded || !isVisible) {
            return
        }
        view!!.findViewById<View>(R.id.shadow_view).visibility = View.GONE
        view!!.findViewById<MaterialButton>(R.id.btn_next).visibility = View.GONE
        view!!.findViewById<MaterialButton>(R.id.btn_back).visibility = View.GONE
    }

    fun showNavigation() {
        if (!isAdded || !isVisible) {
            return
        }
        view!!.findViewById<View>(R.id.shadow_view).visibility = View.VISIBLE
        view!!.findViewById<MaterialButton>(R.id.btn_next).visibility = View.VISIBLE
        view!!.findViewById<MaterialButton>(R.id.btn_back).visibility = View.VISIBLE
    }

    /**
     * Leaves the wizard first and then records the cancellation event.
     */
    fun dismissFragment() {
        navigateUp()
        AnalyticsTool.sendEvent(AnalyticsApplication.IdVerificationCancelled)
    }
}
