/*
 * Holds inbox state: a day window that drives the local conversation query, the unread messages
 * and the selected folder. When daysBack changes, switchMap runs getConversations again with a
 * cutoff that many days before now. getLatestConversations asks the API for newer conversations on
 * the IO dispatcher.
 */
package com.galvedex.satellite.ui.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galvedex.satellite.data.local.ConversationMessage
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.ui.SatelliteViewModel
import com.galvedex.satellite.util.DateTool
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InboxViewModel : SatelliteViewModel() {

  var daysBack = MutableLiveData(90)
  /**
   * Holds the latest requested total because postValue updates daysBack later; each call adds to
   * this value and not to a stale daysBack, so quick taps go 90, 180, 270.
   */
  private var requestedDays: Int? = null
  var conversationDayThreshold = 720

  var conversations: LiveData<List<ConversationMessage>> = daysBack.switchMap { days ->
    AppContainer.satelliteDatabase.messageDao().getConversations(DateTool.getDaysBackInMil(Calendar.getInstance(), days))
  }

  /**
   * The unread messages of conversations that are neither archived nor spam.
   */
  val unReadMessages: LiveData<List<Message>> = AppContainer.satelliteDatabase.messageDao().getAllMessagesUnReadLiveData()

  fun getLatestConversations() {
    viewModelScope.launch(Dispatchers.IO) {
      AppContainer.satelliteApi.getLatestConversationsAsyncV2(null)
    }
  }

  fun addDays() {
    viewModelScope.launch(Dispatchers.IO) {
    }
    // If daysBack has no value, it is reset to 90 and the window does not grow.
    if(daysBack.value == null) {
      daysBack.postValue(90)
      return
    }

    val currentDays = (requestedDays ?: daysBack.value!!) + 90
    requestedDays = currentDays
    getAllMessagesOlder(DateTool.getDaysBackInMil(Calendar.getInstance(), currentDays))
    daysBack.postValue(currentDays)
  }

  val folderMode = MutableLiveData(FolderMode.ALLMESSAGES)

  /**
   * postValue lets this be called from any thread; the new mode reaches observers on the main
   * thread.
   */
  fun changeFolderMode(mode: FolderMode){
    folderMode.postValue(mode)
  }
}
