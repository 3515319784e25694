/*
 * Opens a conversation screen from intent extras: a conversation id, a listing id and a spam flag.
 * Any missing value is reported through SatelliteLibrary's crash listener. Only when both ids are
 * non-blank does it refresh the conversation in MessageViewModel and place a MessageFragment into
 * fragment_container. The view model is scoped to this activity and exposed as internal, so code
 * in the same module can share it.
 */
package com.galvedex.satellite.ui.conversation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.getLogTagWithMethod
import kotlin.LazyThreadSafetyMode

class MessageActivity : AppCompatActivity() {
    /**
     * The NONE lazy mode skips synchronization. ViewModelProvider(this) returns the same instance
     * for this activity across configuration changes.
     */
    internal val messageViewModel: MessageViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[MessageViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The night mode is set before super.onCreate so the light theme applies when the activity
        // is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)

        val conversationId = intent?.extras?.getString(EXTRA_CONVERSATION_ID)
        val listingId = intent?.extras?.getString(EXTRA_LISTING_ID)
        // Bundle.getBoolean returns false for a missing key, so spamMarker is null only when the
        // intent has no extras at all.
        val spamMarker = intent?.extras?.getBoolean(EXTRA_LISTING_SPAM)

        if(listingId.isNullOrBlank())  {
            SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(),"PROBLEM: conversationId: $conversationId")
        }
        if(conversationId.isNullOrBlank())  {
            SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(),"PROBLEM: listingId: $listingId ")
        }
        if(spamMarker == null) {
            SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(),"PROBLEM: listingId: $listingId ")
        }
        // If either id is blank, no fragment is added and the method only logs the raw extras.
        if (!conversationId.isNullOrBlank() && !listingId.isNullOrBlank()) {
            messageViewModel.refreshMessageData(conversationId)
            val fragment = MessageFragment.newInstance(listingId, conversationId, spamMarker)
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fragment_container, fragment)
            // This runs on every onCreate, including recreation, so the container is given a new
            // fragment each time.
            fragmentTransaction.commit()
        } else {
            SatelliteLibrary.crashInterfaceListener?.onLog_e(
                getLogTagWithMethod(),
                "INVALID ARGUMENTS extras ${intent.extras}")
            SatelliteLibrary.crashInterfaceListener?.onLog_e(
                getLogTagWithMethod(),
                "INVALID ARGUMENTS conversationId: ${intent?.extras?.getString(EXTRA_CONVERSATION_ID)} " +
                        "listingId: ${intent?.extras?.getString(EXTRA_LISTING_ID)} isSpam: ${intent?.extras?.getBoolean(EXTRA_LISTING_SPAM)}")
        }
    }
    companion object {
        const val EXTRA_CONVERSATION_ID = "conversationId"
        const val EXTRA_LISTING_ID = "listingId"
        const val EXTRA_LISTING_SPAM = "markedSpam"
        /**
         * ARG_CONVERSATION_ID holds the same key string as EXTRA_CONVERSATION_ID.
         */
        const val ARG_CONVERSATION_ID = "conversationId"

    }
}
