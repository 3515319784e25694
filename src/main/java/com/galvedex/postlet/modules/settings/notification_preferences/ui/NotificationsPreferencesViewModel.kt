/*
 * Loads the user's notification preferences from the repository, turns them into one UI item per
 * notification type flagged for display in the app, and posts the result as screen state. Toggling
 * one item or enabling all sends an update to the repository and then calls load again, so the
 * screen is rebuilt from a fresh fetch rather than edited locally. Repository errors and
 * exceptions thrown in the launched blocks become string resource messages on shortMessageId. Each
 * operation runs in viewModelScope, and showLoading lets the caller post a Loading state before
 * these calls.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.ui

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.modules.settings.notification_preferences.repository.NotificationsPreferencesRepository
import com.galvedex.postlet.modules.settings.notification_preferences.repository.model.NotificationPreference
import com.galvedex.postlet.modules.settings.notification_preferences.repository.model.NotificationPreferencesTypeGroup
import com.galvedex.postlet.modules.settings.notification_preferences.ui.model.NotificationPreferenceItem
import com.galvedex.postlet.modules.settings.notification_preferences.ui.model.NotificationPreferenceType
import com.galvedex.postlet.modules.settings.notification_preferences.ui.model.NotificationPreferencesState
import com.galvedex.postlet.util.DispatcherProvider
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException
import kotlinx.coroutines.launch

class NotificationsPreferencesViewModel(
    private val repository: NotificationsPreferencesRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    private val _shortMessageId = MutableLiveData<SingleEvent<Int>>()
    val shortMessageId: LiveData<SingleEvent<Int>> = _shortMessageId

    /**
     * Stays Init until load posts Content or showLoading posts Loading.
     */
    private val _state = MutableLiveData<NotificationPreferencesState>(NotificationPreferencesState.Init)
    val state: LiveData<NotificationPreferencesState> = _state

    fun load() {
        // Passed to launch below so that an exception thrown inside the block posts the generic
        // error message.
        val handler = buildCoroutineException(dispatcherProvider.io) {
            postShortMessageEvent(R.string.something_went_wrong)
        }

        viewModelScope.launch(handler) {
            when (val response = repository.getNotificationPreferences()) {
                // On Error or NetworkError no state is posted, so the screen keeps what it last
                // showed, for example Loading.
                RepoResult.Error -> postShortMessageEvent(R.string.something_went_wrong)
                RepoResult.NetworkError -> postShortMessageEvent(R.string.network_connection_error)
                is RepoResult.Success -> {
                    // If the preference is missing, create a default one opted-in
                    val defaultItems = DEFAULT_NOTIFICATION_SETTINGS.map {
                        // Matches a server entry to this type by mapping its group back to a type.
                        // firstOrNull takes the first match, so a later duplicate is ignored. If
                        // there is no entry, optedOut counts as false and the item is checked. For
                        // example, if the server returns only RM_MESSAGES with optedOut true,
                        // MESSAGES is unchecked and every other shown type is checked.
                        val preference = response.data.firstOrNull { preference ->
                            toNotificationPreferenceType(preference.typeGroup) == it
                        }
                        NotificationPreferenceItem.Default(
                            isEnabled = true,
                            isChecked = !(preference?.optedOut ?: false),
                            type = it
                        )
                    }

                    // none is also true for an empty list. When every item is unchecked, all items
                    // are disabled and EnableAll is put at index 0. For example, if all three
                    // types are opted out, the list is [EnableAll, MESSAGES, LISTINGS,
                    // APPLICATIONS], each with isEnabled false.
                    val notificationPreferences: List<NotificationPreferenceItem> =
                        if (defaultItems.none { it.isChecked }) {
                            // Nothing is enabled: hide the per-type settings and offer to enable all
                            defaultItems.map { it.copy(isEnabled = false) }
                                .toMutableList<NotificationPreferenceItem>()
                                .apply {
                                    add(
                                        0,
                                        NotificationPreferenceItem.EnableAll
                                    )
                                }
                        } else {
                            defaultItems
                        }
                    // postValue is used because the block may run off the main thread.
                    _state.postValue(NotificationPreferencesState.Content(notificationPreferences))
                }
            }
        }
    }

    /**
     * Override the notification preference [item] with a new value
     */
    fun toggleItem(item: NotificationPreferenceItem.Default) {
        val handler = buildCoroutineException(dispatcherProvider.io) {
            postShortMessageEvent(R.string.something_went_wrong)
        }

        viewModelScope.launch(handler) {
            val typeGroup = toNotificationPreferencesTypeGroup(item.type)
            // optedOut takes the item's current isChecked, so the item passed in must carry its
            // state from before the toggle. A checked MESSAGES item is sent as RM_MESSAGES opted
            // out, and an unchecked one is sent opted back in.
            val toggledPreference = typeGroup?.let {
                NotificationPreference(
                    typeGroup = typeGroup,
                    optedOut = item.isChecked
                )
            }

            // LEASES, PAYMENTS and MARKETING have no group. For these the error is logged and
            // reported, and no update or reload happens.
            if (toggledPreference == null) {
                Util.log_e(Util.getLogTagWithMethod(), "${item.type} cannot be converted to NotificationPreferencesTypeGroup")
                postShortMessageEvent(R.string.something_went_wrong)
                return@launch
            }

            // The result is used only to choose an error message; Success needs no extra step
            // because the reload below refreshes the list.
            when (repository.updateNotificationPreferences(listOf(toggledPreference))) {
                RepoResult.Error -> postShortMessageEvent(R.string.something_went_wrong)
                RepoResult.NetworkError -> postShortMessageEvent(R.string.network_connection_error)
                is RepoResult.Success -> {}
            }

            // Runs after success and after error alike, so the items reflect what the server now
            // holds. load launches its own coroutine.
            load()
        }
    }

    fun enableAll() {
        val handler = buildCoroutineException(dispatcherProvider.io) {
            postShortMessageEvent(R.string.something_went_wrong)
        }

        viewModelScope.launch(handler) {
            // Types with no group are dropped, so only mapped types are opted in.
            val list = DEFAULT_NOTIFICATION_SETTINGS.mapNotNull { itemPreference ->
                val typeGroup = toNotificationPreferencesTypeGroup(itemPreference)
                typeGroup?.let {
                    NotificationPreference(
                        typeGroup = typeGroup,
                        optedOut = false
                    )
                }
            }

            when (repository.updateNotificationPreferences(list)) {
                RepoResult.Error -> postShortMessageEvent(R.string.something_went_wrong)
                RepoResult.NetworkError -> postShortMessageEvent(R.string.network_connection_error)
                is RepoResult.Success -> {}
            }
            load()
        }
    }

    /**
     * Only changes the state; it does not start a fetch.
     */
    fun showLoading() {
        _state.postValue(NotificationPreferencesState.Loading)
    }

    private fun postShortMessageEvent(@StringRes id: Int) {
        _shortMessageId.postValue(SingleEvent(id))
    }

    private fun toNotificationPreferencesTypeGroup(item: NotificationPreferenceType): NotificationPreferencesTypeGroup? {
        return when (item) {
            NotificationPreferenceType.MESSAGES -> NotificationPreferencesTypeGroup.RM_MESSAGES
            NotificationPreferenceType.LISTINGS -> NotificationPreferencesTypeGroup.RM_LISTING
            NotificationPreferenceType.APPLICATIONS -> NotificationPreferencesTypeGroup.RM_APPLICATIONS
            NotificationPreferenceType.LEASES -> null
            NotificationPreferenceType.PAYMENTS -> null
            NotificationPreferenceType.MARKETING -> null
        }
    }

    /**
     * The when is exhaustive over the three groups, so every server entry maps to a type.
     */
    private fun toNotificationPreferenceType(type: NotificationPreferencesTypeGroup): NotificationPreferenceType {
        return when (type) {
            NotificationPreferencesTypeGroup.RM_MESSAGES -> NotificationPreferenceType.MESSAGES
            NotificationPreferencesTypeGroup.RM_LISTING -> NotificationPreferenceType.LISTINGS
            NotificationPreferencesTypeGroup.RM_APPLICATIONS -> NotificationPreferenceType.APPLICATIONS
        }
    }

    companion object {

        /**
         * Computed once and kept in enum declaration order, which sets the order of the items on
         * screen.
         */
        private val DEFAULT_NOTIFICATION_SETTINGS = NotificationPreferenceType.values().filter { it.isEnabledInApp }

        fun create(repository: NotificationsPreferencesRepository, dispatcherProvider: DispatcherProvider): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // isAssignableFrom also accepts requests for a supertype of this view model;
                    // any other class throws.
                    if (modelClass.isAssignableFrom(NotificationsPreferencesViewModel::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        return NotificationsPreferencesViewModel(repository, dispatcherProvider) as T
                    }
                    throw IllegalArgumentException("ViewModel Not Found")
                }
            }
        }
    }
}
