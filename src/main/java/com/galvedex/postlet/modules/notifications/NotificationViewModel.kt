/*
 * Backs a notification screen by serving locally stored notifications as a paged LiveData list
 * while fetching them from the server, and by running delete, mark-as-read, update and single-item
 * lookups on the IO dispatcher. getNotifications starts a first server fetch and then builds the
 * paged list from the repository's data source. Later paging calls to
 * getNotificationsFromServer(true) use the local row count as the offset and countOnBackend, taken
 * from the last successful response, to decide when to stop. Server results reach observers
 * through apiCallbackLiveData.
 */
package com.galvedex.postlet.modules.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.gson.Gson
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationViewModel : BaseViewModel() {

    companion object {
        private const val PAGE_SIZE = 20
        private const val INITIAL_LOAD_SIZE_HINT = PAGE_SIZE

        /**
         * Placeholders are enabled, so the list can size itself before items load; pages and the
         * first load both hold 20 items.
         */
        private val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE_HINT)
            .setPageSize(PAGE_SIZE)
            .build()
    }

    /**
     * Starts at 0, so a paging call made before any successful fetch sees count >= 0 and posts
     * completion without a request.
     */
    private var countOnBackend = 0

    val apiCallbackLiveData: MutableLiveData<APIState> by lazy {
        MutableLiveData<APIState>()
    }

    val notificationLiveData: MutableLiveData<NotificationEntity> by lazy {
        MutableLiveData<NotificationEntity>()
    }

    fun getNotifications(): LiveData<PagedList<NotificationEntity>> {
        getNotificationsFromServer()

        val notifications = notificationRepository.getNotifications()
        return LivePagedListBuilder(notifications, pagedListConfig).build()
    }

    fun getNotificationsFromServer(page: Boolean = false) {
        val queryParams = hashMapOf<String, String>()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val count = notificationTable.getCount()

                queryParams["limit"] = PAGE_SIZE.toString()
                // With 40 rows stored and 95 on the backend, the request asks for limit 20
                // starting at 40.
                if (page) {
                    // Everything on the backend is already stored locally
                    if (count >= countOnBackend) {
                        // Posts an APIState built with true so observers still see the call end,
                        // then returns without contacting the server.
                        apiCallbackLiveData.postValue(APIState(true))
                        return@withContext
                    }
                    Util.log_d(Util.getLogTagWithMethod(), "Execute paging from ${count}}")
                    queryParams["start"] = count.toString()
                }

                notificationRepository.getNotificationsFromServer(queryParams) {
                    if (it.isSuccess) {
                        val response = Gson().fromJson(it.successResponse, NotificationsResponse::class.java)
                        // A missing total becomes 0, which makes the next paging call stop at
                        // once.
                        countOnBackend = response.numTotalNotifications ?: 0
                    }
                    apiCallbackLiveData.postValue(it)
                }
            }
        }
    }

    fun deleteNotification(notification: NotificationEntity) {
        val queryParams = hashMapOf<String, String>()
        queryParams["notificationId"] = notification.notificationId

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The row is removed locally before the API call so the list updates immediately;
                // if the call fails, the row is inserted again and the error message is posted.
                notificationTable.delete(notification)
                notificationAPI.deleteNotification(queryParams) {
                    if (it.isSuccess) {
                        it.successResponse = applicationContext.getString(R.string.notification_deleted)
                    } else {
                        it.errorMessage = applicationContext.getString(R.string.error_delete_notification)
                        notificationTable.insert(notification)
                    }
                    apiCallbackLiveData.postValue(it)
                }
            }
        }
    }

    fun markAsReadNotification(notification: NotificationEntity) {
        val queryParams = hashMapOf<String, String>()
        queryParams["notificationId"] = notification.notificationId
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The result is ignored, so nothing is posted to apiCallbackLiveData for this
                // call.
                notificationAPI.markAsReadNotification(queryParams) {
                    // Nothing needs to happen here
                }
            }
        }
    }

    fun update(notification: NotificationEntity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                notificationTable.update(notification)
            }
        }
    }

    fun getNotification(notificationId: String) {
        viewModelScope.launch {
            val notification = withContext(Dispatchers.IO) {
                notificationTable.getNotification(notificationId)
            }
            // Runs after the IO lookup finishes and posts the result, which may be whatever the
            // table returns for an unknown id.
            notificationLiveData.postValue(notification)
        }
    }
}
