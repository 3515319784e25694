/*
 * Shows the user's notification preferences as a list, with a shimmer placeholder while they load.
 * The view model's state drives the screen: in Init the fragment itself calls showLoading and then
 * load, in Loading the shimmer shows and the list is hidden, and in Content the shimmer stops and
 * the items go to the adapter. Row taps go back to the view model through the adapter's callback,
 * and message ids from the view model appear as snackbars. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galvedex.postlet.databinding.FragmentNoticationsPreferencesBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.settings.notification_preferences.NotificationsPreferencesModule
import com.galvedex.postlet.modules.settings.notification_preferences.ui.adapter.NotificationsPreferencesAdapter
import com.galvedex.postlet.modules.settings.notification_preferences.ui.model.NotificationPreferenceItem
import com.galvedex.postlet.modules.settings.notification_preferences.ui.model.NotificationPreferencesState
import com.galvedex.postlet.util.DispatcherProviderImpl

class NotificationsPreferencesFragment : BaseFragment() {

    /**
     * Nullable backing field, so the binding can be dropped in onDestroyView while the fragment
     * instance itself stays alive.
     */
    private var _binding: FragmentNoticationsPreferencesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; the observers below use
     * viewLifecycleOwner, so they stop together with the view.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: NotificationsPreferencesAdapter
    /**
     * Built lazily through the factory from NotificationsPreferencesViewModel.create, with the
     * repository held by NotificationsPreferencesModule and a new DispatcherProviderImpl, and
     * scoped to this fragment.
     */
    private val viewModel: NotificationsPreferencesViewModel by viewModels {
        NotificationsPreferencesViewModel.create(
            NotificationsPreferencesModule.notificationsPreferencesRepository,
            DispatcherProviderImpl()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNoticationsPreferencesBinding.inflate(inflater, container, false)
        // A tap on a Default row toggles that one item and a tap on the EnableAll row calls
        // enableAll; taps on any other item kind are ignored.
        adapter = NotificationsPreferencesAdapter() { item ->
            when (item) {
                is NotificationPreferenceItem.Default -> {
                    viewModel.toggleItem(item)
                }
                is NotificationPreferenceItem.EnableAll -> {
                    viewModel.enableAll()
                }
                else -> {
                    // Do nothing
                }
            }
        }
        binding.rcvNotificationPreferences.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.shortMessageId.observe(viewLifecycleOwner) {
            // A snackbar appears only when contentIfNotHandled returns non-null, so a null result
            // shows nothing.
            it.contentIfNotHandled?.let {
                showSnackBar(getString(it))
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when(state) {
                is NotificationPreferencesState.Content -> {
                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.shimmerViewContainer.stopShimmer()
                    binding.rcvNotificationPreferences.visibility = View.VISIBLE
                    adapter.submitList(state.notificationPreferenceItems)
                }
                // Init is the only state that starts a load, and showLoading is called before
                // load.
                NotificationPreferencesState.Init -> {
                    viewModel.showLoading()
                    viewModel.load()
                }
                NotificationPreferencesState.Loading -> {
                    binding.shimmerViewContainer.visibility = View.VISIBLE
                    binding.shimmerViewContainer.startShimmer()
                    binding.rcvNotificationPreferences.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the binding getter above must not be read after this point.
        _binding = null
    }
}
