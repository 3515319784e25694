/*
 * Binds one chat row in a conversation list to a MessageWithAttachments and wires up its taps.
 * setData is the entry point: it records the bound item and sets the copyable texts. It then picks
 * one layout treatment from the owner flag and the uiTreatmentType, and calls helpers that fill
 * the title text, the bubble style and the attachment areas. Action taps go either to the host app
 * listener in SatelliteLibrary or, for application requests, to an undo sheet that drives
 * MessageViewModel through LiveData observers. boundData is the only state kept between binds, and
 * it lets the asynchronous profile load drop results that belong to an earlier bind.
 */
package com.galvedex.satellite.ui.conversation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.galvedex.satellite.PermissionHandler
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.MessageWithAttachments
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.util.DateTool
import com.galvedex.satellite.util.IMAGE_GRID_MAX_COLUMNS
import com.galvedex.satellite.util.ViewUtil
import com.galvedex.satellite.util.getFileAttachments
import com.galvedex.satellite.util.getImageAttachments
import com.galvedex.satellite.util.isExpired

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Rows are recycled, so each treatment branch sets visibility for both of its states rather than
 * trusting the layout defaults. permissionHandler may be null; it is only handed on to the
 * attachment sheet and adapters.
 */
internal class MessageViewHolder(
        private val messageViewModel: MessageViewModel,
        private val viewLifecycleOwner: LifecycleOwner,
        val activity: FragmentActivity,
        itemView: View,
        val permissionHandler: PermissionHandler? = null
):RecyclerView.ViewHolder(itemView) {

    /**
     * Holds the item from the latest setData call. The inline-profile coroutine compares against
     * it by reference, so a result that arrives after this row has been rebound to another message
     * is dropped.
     */
    private var boundData: MessageWithAttachments? = null

    @Suppress("DEPRECATION")
    fun setData(msg: MessageWithAttachments) {

        // Must be assigned before any coroutine launches below, because the coroutine's staleness
        // check reads it.
        boundData = msg
        val message = msg.message

        // These calls fill the texts and install long-press copy on every one of these views that
        // exists in the inflated layout. Views missing from the layout come back null and are
        // skipped inside clipBoardCopyText. The branches below may then overwrite these texts.
        clipBoardCopyText(itemView.findViewById(R.id.sender_initials), ViewUtil.getInitials(message.senderName), activity.resources)
        clipBoardCopyText(itemView.findViewById(R.id.tv_left_message), message.message, activity.resources)
        clipBoardCopyText(itemView.findViewById(R.id.tv_left_message_time), ViewUtil.getTimeFromDate(message.messageDate), activity.resources)
        clipBoardCopyText(itemView.findViewById(R.id.tv_right_message), ViewUtil.getTimeFromDate(message.messageDate), activity.resources)
        clipBoardCopyText(itemView.findViewById(R.id.tv_right_message_time), ViewUtil.getTimeFromDate(message.messageDate), activity.resources)

        // The owner flag is checked first, so the user's own messages always take the right-side
        // layout, whatever their uiTreatmentType. A message from someone else whose treatment
        // matches none of the listed types keeps only the texts set above.
        when {

            message.isMessageOwner -> {
                itemView.apply {
                    findViewById<TextView>(R.id.tv_right_message)?.text = message.message
                    findViewById<TextView>(R.id.tv_right_message_day)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tv_right_message_time)?.text = ViewUtil.getTimeFromDate(message.messageDate)
                    // Applies the send-status decoration to the time view after its text is set.
                    setMessageRBStatus(findViewById(R.id.tv_right_message_time), message)
                    // Hidden on every bind so that a recycled row does not keep a failure marker
                    // from an earlier message.
                    findViewById<AppCompatImageButton>(R.id.btn_sending_failed)?.visibility = View.GONE
                    handleAttachments(msg)
                }
            }

            message.uiTreatmentType==UiTreatmentType.LowPriority.uiTreatmentType -> {

                // Fills the message text, link and time texts shared by the left-side treatments
                // before this branch adjusts visibility.
                setCommonElements(message)
                itemView.findViewById<TextView>(R.id.tv_left_message_day)?.visibility = View.GONE
                drawLowPriorityBubble(itemView)

                itemView.findViewById<TextView>(R.id.sender_initials)?.text = ViewUtil.getInitials(message.senderName)

                // Default low-priority state: the divider and time are shown and the link is
                // hidden. It is reset on each bind because the link branch below hides the divider
                // and time.
                itemView.findViewById<TextView>(R.id.spot_divider)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.mess_time)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.mess_link)?.visibility = View.GONE
                // With link text, the divider and time give way to a tappable link. For example,
                // messageLinkText "View listing" shows the link, and a tap forwards the message to
                // the host app listener.
                if(!message.messageLinkText.isNullOrBlank()){

                    itemView.findViewById<TextView>(R.id.spot_divider)?.visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.mess_time)?.visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.mess_link)?.visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.mess_link)?.setOnClickListener {

                        log_d(getLogTagWithMethod(), "SystemMessageAction messageType: ${message.messageType}")

                        handleNativeHostAppActions(message)
                    }

                }

                handleAttachments(msg)
            }
            message.uiTreatmentType==UiTreatmentType.HighPriority.uiTreatmentType -> {

                setCommonElements(message)

                // The label is lowercased and then its first letter is uppercased with the root
                // locale, so "APPLY NOW" becomes "Apply now".
                itemView.findViewById<Button>(R.id.action_button)?.let { it.text = message.messageLinkText?.lowercase()?.capitalize(Locale.ROOT) }

                // The done icon is hidden first, so only an application request already marked as
                // sent shows it.
                itemView.findViewById<ImageView>(R.id.action_done)?.visibility = View.GONE
                // An application that was already sent replaces the action label with the success
                // string, so the button reads as finished rather than offering the action again.
                if(message.messageType == MessageType.applicationRequest.messageType &&
                        message.applicationAlreadySent == true){

                    itemView.findViewById<Button>(R.id.action_button)
                            ?.let { it.text = itemView.resources.getString(R.string.app_sent_success) }

                    itemView.findViewById<ImageView>(R.id.action_done)?.visibility = View.VISIBLE

                }

                itemView.findViewById<TextView>(R.id.tv_left_message_day)?.visibility = View.GONE
                // The time text is cleared here, and the status call below then fills the time
                // view.
                itemView.findViewById<TextView>(R.id.tv_left_message_time)?.text = ""
                drawHiPriorityBubble(itemView)
                setMessageLBNStatus(itemView.findViewById(R.id.tv_left_message_time), message)

                log_d(getLogTagWithMethod(), "!!messageType: ${message.messageType} " +
                        "uiTreatmentType ${message.uiTreatmentType} ${message.message}")

                // Only a message with link text gets an action. Otherwise the listener is removed,
                // so a recycled button cannot fire the previous message's action.
                if(!message.messageLinkText.isNullOrBlank()) {
                    itemView.findViewById<TextView>(R.id.mess_link)?.visibility = View.GONE
                    itemView.findViewById<Button>(R.id.action_button)?.setOnClickListener {
                        log_d(getLogTagWithMethod(), "SystemMessageAction messageType: ${message.messageType}")
                        processSystemMessageAction(message)
                    }
                } else {
                    itemView.findViewById<Button>(R.id.action_button)?.setOnClickListener(null)
                }

                   }
            message.uiTreatmentType==UiTreatmentType.HighPriorityWithLogo.uiTreatmentType -> {
                setCommonElements(message)
                itemView.findViewById<LinearLayout>(R.id.title_line)?.visibility = View.VISIBLE
                // Replaces the bold title-plus-body text that setCommonElements wrote, because
                // this treatment shows the title separately in message_title with a checklist
                // icon.
                itemView.findViewById<TextView>(R.id.tv_left_message)?.text = message.message

                itemView.findViewById<AppCompatImageView>(R.id.title_icon)?.background =
                    ResourcesCompat.getDrawable(itemView.resources,R.drawable.checklist_md_outline, null)

                itemView.findViewById<TextView>(R.id.message_title).text = message.title
                itemView.findViewById<Button>(R.id.action_button)
                    ?.let { it.text = message.messageLinkText?.lowercase()?.capitalize(Locale.ROOT) }

                // Same already-sent rule as the high-priority branch: the label becomes the
                // success string and the done icon is shown.
                if(message.messageType == MessageType.applicationRequest.messageType &&
                    message.applicationAlreadySent == true){

                    itemView.findViewById<Button>(R.id.action_button)
                        ?.let { it.text = itemView.resources.getString(R.string.app_sent_success) }

                    itemView.findViewById<ImageView>(R.id.action_done)?.visibility = View.VISIBLE

                }

                itemView.findViewById<TextView>(R.id.tv_left_message_day)?.visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_left_message_time)?.visibility = View.INVISIBLE
                drawHiPriorityBubble(itemView)
                setMessageLBNStatus(itemView.findViewById(R.id.tv_left_message_time), message)
                // These calls repeat part of the visibility work done in drawHiPriorityBubble,
                // leaving the button, time and separator visible and the day and the link hidden.
                itemView.findViewById<Button>(R.id.action_button)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_left_message_day)?.visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_left_message_time)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.mess_link)?.visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.action_separator)?.visibility = View.VISIBLE
                if(!message.messageLinkText.isNullOrBlank()) {
                    itemView.findViewById<TextView>(R.id.mess_link)?.visibility = View.GONE
                    itemView.findViewById<Button>(R.id.action_button)?.setOnClickListener {
                        log_d(getLogTagWithMethod(), "SystemMessageAction messageType: ${message.messageType}")
                        processSystemMessageAction(message)
                    }

                }
            }
            message.uiTreatmentType==UiTreatmentType.HighPriorityInlineProfile.uiTreatmentType -> {
                setCommonElements(message)
                // Tapping the bubble swaps the notes fragment for this conversation into
                // fragment_container and adds it to the back stack, so Back returns to the
                // conversation.
                itemView.findViewById<ConstraintLayout>(R.id.mess_l).setOnClickListener {
                    val bottomSheetDialogFragment = RenterProfileFragmentNotes.newInstance(message.conversationId)
                    activity.supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, bottomSheetDialogFragment,
                                bottomSheetDialogFragment.tag).addToBackStack(bottomSheetDialogFragment.tag)
                        .commit()
                }
                // The initials come from referenceName, not the sender name, so the badge stands
                // for the referenced profile.
                itemView.findViewById<TextView>(R.id.sender_initials)?.text = ViewUtil.getInitials(message.referenceName)
                // The header date is skipped when messageDate is null, leaving whatever text the
                // view already had.
                message.messageDate?.let {
                    itemView.findViewById<TextView>(R.id.inline_header_date).text =
                        AppContainer.context.getString(R.string.as_of_date,  DateTool.getFormattedMessageTime(AppContainer.context, Date(it )))
                }

                // The conversation data is loaded on the IO dispatcher, and the views are touched
                // only after switching back to the main thread.
                viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                    val lastMessageData = ConversationData().getConversationData(msg.message.conversationId)
                    val profileData = lastMessageData.profileData

                    withContext(Dispatchers.Main) {
                        // Compares by identity with the current binding. If the row was rebound
                        // while the load ran, the result belongs to another message and is
                        // dropped.
                        if (boundData !== msg) return@withContext
                        // With no profile data the attribute list is left untouched.
                        profileData?.let {
                            itemView.findViewById<RecyclerView>(R.id.inline_attributes).apply {
                                layoutManager = LinearLayoutManager(AppContainer.context, RecyclerView.VERTICAL, false)
                                // The attributes are built with the true flag. Inside this apply,
                                // itemView still refers to the row, so an empty attribute list
                                // hides the entire row. Otherwise the row, the preview block and
                                // the divider are made visible.
                                adapter = PreviewListAdapter(AppContainer.context, it.toAttributeData(AppContainer.context, true)).apply {
                                    if (itemCount==0)
                                        itemView.apply {
                                            visibility = View.GONE
                                        }
                                    else {
                                        itemView.apply {
                                            visibility = View.VISIBLE
                                            findViewById<ConstraintLayout>(R.id.inline_preview).visibility = View.VISIBLE
                                            findViewById<View>(R.id.inline_divider).visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The listing treatment only sets the initials, body and time, with no bubble styling
            // or actions.
            message.uiTreatmentType==UiTreatmentType.ListingMessage.uiTreatmentType -> {
                itemView.findViewById<TextView>(R.id.sender_initials)?.text = ViewUtil.getInitials(message.senderName)
                itemView.findViewById<TextView>(R.id.tv_left_message)?.text = message.message
                itemView.findViewById<TextView>(R.id.tv_left_message_time)?.text = ViewUtil.getTimeFromDate(message.messageDate)
            }
        }
    }

    /**
     * Sets the text, or an empty text when it is null, and makes a long press copy it. The
     * clipboard receives whatever the view shows at the moment of the press, so later changes such
     * as the bold HTML text are what get copied, as plain text. The long-press handler returns
     * true, so the press is consumed.
     */
    fun clipBoardCopyText(textViewForCopy: TextView?, text: String?, resources: Resources) {
        textViewForCopy?.text = text

        textViewForCopy?.setOnLongClickListener {

            val clipboard = ContextCompat.getSystemService(activity, ClipboardManager::class.java) as ClipboardManager
            val clip = ClipData.newPlainText("messageCopy",  textViewForCopy.text)
            clipboard.setPrimaryClip(clip)
            ViewUtil.bottomSheetToast(resources.getText(R.string.text_copied).toString(), activity)
            true
        }
    }

    /**
     * Application requests run the undo-sheet flow. Every other message type is forwarded to the
     * host app listener.
     */
    private fun processSystemMessageAction(message: Message) {
        if(message.messageType == MessageType.applicationRequest.messageType) {
            itemView.findViewById<Button>(R.id.action_button)?.visibility = View.VISIBLE
            // The host listener is told at the moment of the tap, before the undo window has
            // decided whether the application goes out.
            SatelliteLibrary.nativeActionEventListener?.onMessageEvent(message, activity)

            // These flags are shared by the dialog callbacks and the observers of this one tap.
            // undoMessage records an undo tap, inviteToApply makes sure the invite request is sent
            // only once, and inviteHandled makes sure its result is handled only once.
            var undoMessage = false
            var inviteToApply = false
            var inviteHandled = false

            val dlg = BottomSheetDialog(itemView.context)
            // The delay is read when the timer is posted below, so the sheet gets 2000 ms before
            // it closes on its own.
            var time = 2000L
            dlg.setContentView(R.layout.undo)
            dlg.setCancelable(true)
            dlg.findViewById<TextView>(R.id.undo_message)!!.text =
                itemView.resources.getString(R.string.app_sent_success)
            // The sheet can still be closed by touching outside it, by the undo tap or by the
            // timer. Each of these routes goes through cancel, which runs the cancel listener
            // below.
            dlg.setCancelable(false)
            dlg.setCanceledOnTouchOutside(true)
            dlg.show()
            // Any cancel without an undo tap sends the application. The inquiry data is requested,
            // and the first non-null conversation data triggers inviteToApply once. The label is
            // then changed and the message is marked as sent.
            dlg.setOnCancelListener {
                if (!undoMessage) {
                    messageViewModel.getInquiryLiveData(message.conversationId)
                    messageViewModel.conversationData.observe(viewLifecycleOwner, Observer { data ->
                        data?.let {
                            if (!inviteToApply) {
                                inviteToApply = true
                                messageViewModel.inviteToApply(it)
                            }
                            itemView.findViewById<Button>(R.id.action_button)
                                ?.let { it.text = itemView.resources.getString(R.string.application_sent) }
                            messageViewModel.markApplicationSent(message, true)
                        }
                    })
                }
            }

            // Setting undoMessage before cancel makes the cancel listener skip sending, so an undo
            // tap stops the application.
            dlg.findViewById<RelativeLayout>(R.id.undo_dlg)!!
                .setOnClickListener {
                    undoMessage = true
                    dlg.cancel()
                    time = 0L
                }

            // When the timer fires, nothing happens if undo was already tapped. Otherwise the
            // sheet is cancelled only while the activity is still alive, and that cancel runs the
            // send path.
            Handler().postDelayed({
                if (undoMessage)
                    return@postDelayed
                if (!activity.isDestroyed && !activity.isFinishing)
                    dlg.cancel()

            }, time)

            // Handles the result of the invite request. Emissions that arrive before this tap
            // requested the invite, or after its first result, are ignored.
            messageViewModel.inviteToApply.observe(viewLifecycleOwner, Observer {

                if (!inviteToApply || inviteHandled) return@Observer
                inviteHandled = true

                // On success the label and the stored sent flag are updated. On failure, a missing
                // active network shows the system error toast and any other failure shows the
                // invite-send error.
                if (it == true) {

                    itemView.findViewById<Button>(R.id.action_button)
                        ?.let { it.text = itemView.resources.getString(R.string.application_sent) }
                    messageViewModel.markApplicationSent(message, true)


                } else {
                    val cm = itemView.context
                        ?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    if (cm.activeNetworkInfo == null) {
                        ViewUtil.bottomSheetToast(itemView.resources.getText(R.string.system_error)
                            .toString(), activity)
                    } else {
                        ViewUtil.bottomSheetToast(itemView.resources.getText(R.string.invite_send_error).toString(), activity)
                    }
                }

            })
        } else {
            handleNativeHostAppActions(message)
        }
    }

    private fun handleNativeHostAppActions (message: Message) {
        log_d(getLogTagWithMethod(), "SystemMessageAction messageType: ${message.messageType}")
        // When no listener is registered the call is skipped, so the tap does nothing.
        SatelliteLibrary.nativeActionEventListener?.onMessageEvent(message, activity)

    }


    /**
     * Shared fill for the left-side treatments. The message text is written first and then
     * senderBoldSetter may replace it with formatted text for the message's treatment.
     */
    private fun setCommonElements(message: Message) {
        itemView.findViewById<TextView>(R.id.tv_left_message)?.text = message.message
        senderBoldSetter(message, itemView)
        itemView.findViewById<TextView>(R.id.mess_link)?.text = ViewUtil.getSystemMessageLink(message)
        itemView.findViewById<TextView>(R.id.tv_left_message_time)?.text =
            ViewUtil.getTimeFromDate(message.messageDate)
        itemView.findViewById<TextView>(R.id.mess_time)?.text = ViewUtil.getTimeFromDate(message.messageDate)
    }




    /**
     * Chooses the body formatting. Listing messages and unmatched treatments get plain text. Low
     * priority bolds the first two words through ViewUtil and falls back to plain text when that
     * gives null or empty. The high-priority treatments put the bold title on its own line.
     */
    private fun senderBoldSetter(message: Message, v: View){

        if(message.messageType==MessageType.listingMessage.messageType){
            v.findViewById<TextView>(R.id.tv_left_message)?.text = message.message
            return
        }


        if(message.uiTreatmentType==UiTreatmentType.LowPriority.uiTreatmentType) {

            val senderBoldString = ViewUtil.boldFirstTwoWords(message)

            if(senderBoldString.isNullOrEmpty())
                v.findViewById<TextView>(R.id.tv_left_message)?.text = message.message
            else
                v.findViewById<TextView>(R.id.tv_left_message)?.text =
                    HtmlCompat.fromHtml(senderBoldString, HtmlCompat.FROM_HTML_MODE_LEGACY)
            return
        }

        if((message.uiTreatmentType==UiTreatmentType.HighPriority.uiTreatmentType) ||
                (message.uiTreatmentType==UiTreatmentType.HighPriorityWithLogo.uiTreatmentType))
        {
            // For example, title "Update" with message "Call me" renders "Update" in bold, then a
            // line break, then "Call me".
            v.findViewById<TextView>(R.id.tv_left_message)?.text =
                HtmlCompat.fromHtml("<b>"+message.title+"</b>" + "<br>" + message.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            return
        }

        v.findViewById<TextView>(R.id.tv_left_message)?.text = message.message
    }

    /**
     * Gives the high-priority bubble its background and shows the action button, separator, time
     * and icon. The day label is hidden.
     */
    private fun drawHiPriorityBubble(v: View){

        v.findViewById<LinearLayout>(R.id.mess_l)?.background =
            v.resources.getDrawable(R.drawable.message_left_background_hipriority, null)
        v.findViewById<Button>(R.id.action_button)?.visibility = View.VISIBLE
        v.findViewById<ImageView>(R.id.action_separator)?.visibility = View.VISIBLE
        v.findViewById<TextView>(R.id.tv_left_message_day)?.visibility = View.GONE
        v.findViewById<TextView>(R.id.tv_left_message_time)?.visibility = View.VISIBLE
        v.findViewById<ImageView>(R.id.z_icon)?.visibility = View.VISIBLE

    }

    /**
     * Undoes the high-priority look on a recycled row by hiding the button, done icon and
     * separator. It shows the day label and leaves the link hidden but clickable for the link
     * case.
     */
    private fun drawLowPriorityBubble(v: View){

        v.findViewById<Button>(R.id.action_button)?.visibility = View.GONE
        v.findViewById<ImageView>(R.id.action_done)?.visibility = View.GONE
        v.findViewById<ImageView>(R.id.action_separator)?.visibility = View.GONE
        v.findViewById<TextView>(R.id.tv_left_message_day)?.visibility = View.VISIBLE
        v.findViewById<TextView>(R.id.mess_link)?.visibility = View.GONE
        v.findViewById<TextView>(R.id.mess_link)?.isFocusable = true
        v.findViewById<TextView>(R.id.mess_link)?.isClickable = true

    }

    /**
     * Does nothing when the viewAttachments feature flag is off, and then the attachment views
     * keep their current visibility. Otherwise every container is hidden or filled on each bind.
     * With no attachments, all four are hidden.
     */
    private fun handleAttachments( msg: MessageWithAttachments) {

        if(AppContainer.featureFlags.viewAttachments) {


            val imageContainer = itemView.findViewById<View>(R.id.message_image_container)
            val expiredImageContainer = itemView.findViewById<View>(R.id.message_expired_image_container)
            val imageGrid = itemView.findViewById<View>(R.id.message_image_grid)
            val fileList = itemView.findViewById<View>(R.id.message_file_list)


            val attachments = msg.attachments

            if(attachments.isNullOrEmpty()) {
                imageContainer?.visibility = View.GONE
                expiredImageContainer?.visibility = View.GONE
                imageGrid?.visibility = View.GONE
                fileList?.visibility = View.GONE
                return
            }

            val imageAttachments = getImageAttachments(attachments)
            val fileAttachments = getFileAttachments(attachments)

            // A single image that has not expired goes in the image container, and a single
            // expired one shows the expired notice instead. Two or more images go in the grid. For
            // example, three images hide both single-image containers and fill the grid.
            if (imageAttachments.isNotEmpty()){

                if (imageAttachments.size == 1) {
                    imageGrid?.visibility = View.GONE
                    expiredImageContainer?.visibility = View.GONE

                    if(!imageAttachments[0].isExpired()) {
                        drawSingleImage(imageAttachments[0], imageContainer)
                    } else {
                        imageContainer?.visibility = View.GONE
                        imageGrid?.visibility = View.GONE
                        drawSingleExpiredImage(imageAttachments[0], expiredImageContainer)
                    }

                } else {

                    imageContainer?.visibility = View.GONE
                    expiredImageContainer?.visibility = View.GONE
                    drawImageGrid(msg.message, imageAttachments, imageGrid)
                }

            } else {
                imageContainer.visibility = View.GONE
                expiredImageContainer?.visibility = View.GONE
                imageGrid.visibility = View.GONE
            }


            // The file list is filled on its own, so a message can show images and files together.
            if (fileAttachments.isNotEmpty()) {

                drawFileList(msg, fileAttachments, fileList)

            } else {
                fileList.visibility = View.GONE
            }

        }
    }

    /**
     * Asks for a preview sized to 160 dp in pixels on each side, added as width and height query
     * parameters. A blank preview URL loads the broken-image drawable directly. A gray placeholder
     * shows while loading, and the same broken image appears on error.
     */
    private fun drawSingleImage(attachment: Attachment, imageContainerView: View?) {

        if (imageContainerView==null) return

        imageContainerView.visibility=View.VISIBLE
        val imageView = imageContainerView.findViewById<ShapeableImageView>(R.id.iv_message_image)
        imageView?.visibility=View.VISIBLE
        var url:String?=null
        val attachmentUrl = attachment.previewUrl

        if ( !attachmentUrl.isNullOrBlank()) {
            url = Uri.parse(attachmentUrl)
                            .buildUpon()
                            .appendQueryParameter("width", ViewUtil.dpToPx(imageContainerView.context, 160).toString())
                            .appendQueryParameter("height", ViewUtil.dpToPx(imageContainerView.context, 160).toString())
                            .build()
                            .toString()
        }

        //populate image view with glide
        Glide
                .with(AppContainer.context)
                .load(url ?: R.drawable.broken_image_with_background)
                .placeholder(ColorDrawable(Color.GRAY))
                .error(R.drawable.broken_image_with_background)
                .fallback(R.drawable.broken_image_with_background)
                .into(imageView)

        // All corners are rounded by the image_border_radius dimension, set after the load call.
        val radius = AppContainer.context.resources.getDimension(R.dimen.image_border_radius)
        val shapeAppearanceModel = imageView.shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(radius)
                .build()
        imageView.shapeAppearanceModel = shapeAppearanceModel


        // A tap requests an editor token for this document through the view model. A long press
        // opens the action sheet for this one attachment.
        imageView.setOnClickListener{
            messageViewModel.getEditorToken(listOf(attachment.documentId))
        }
        imageView.setOnLongClickListener {
            AttachmentActionSheet(activity, listOf(attachment), permissionHandler).show()
            return@setOnLongClickListener true
        }
    }

    /**
     * Shows the expired container with a message that names the file.
     */
    private fun drawSingleExpiredImage(attachment: Attachment, imageContainerView: View?) {

        if (imageContainerView==null) return

        imageContainerView.visibility=View.VISIBLE
        imageContainerView.findViewById<TextView>(R.id.expired_image_tv)?.text = AppContainer.context.getString(R.string.file_has_expired,attachment.fileName)

    }

        /**
         * Fills the image grid for two or more images. The column count equals the image count
         * when there are fewer images than the maximum, so a small set fills one row.
         */
        private fun drawImageGrid(message: Message,
                              imageAttachments: List<Attachment>,
                              gridContainerView: View?) {

        if (gridContainerView == null) return

        gridContainerView.visibility = View.VISIBLE
        val attachmentsGridView = gridContainerView.findViewById<RecyclerView>(R.id.message_attachment_list)
        // at most three columns
        attachmentsGridView.layoutManager = GridLayoutManager(
            AppContainer.context,
            Math.min(IMAGE_GRID_MAX_COLUMNS, imageAttachments.size)
        )

        // The user's own messages lay the grid out right to left, so their images line up with the
        // right-side bubble.
        if (message.isMessageOwner) {
            attachmentsGridView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        attachmentsGridView.adapter = ImageAdapter(activity, imageAttachments, messageViewModel, permissionHandler)
        val expiredTextView = gridContainerView.findViewById<TextView>(R.id.message_attachment_list_expiry)
        // The expiry notice is shown when at least one image in the grid has expired, and hidden
        // otherwise.
        val isExpired = imageAttachments.any { it.isAttachmentExpired } // short-circuit
                if (isExpired) {
            expiredTextView?.visibility = View.VISIBLE
        } else {
            expiredTextView?.visibility = View.GONE
        }
    }

    /**
     * Fills a vertical list of file attachments. The list is found inside this container, so it is
     * a different view from the image grid's list with the same id.
     */
    private fun drawFileList(msg: MessageWithAttachments,
                             fileAttachments: List<Attachment>,
                             listContainerView: View?) {
        if (listContainerView == null) return

        listContainerView.visibility = View.VISIBLE
        val attachmentsListView = listContainerView.findViewById<RecyclerView>(R.id.message_attachment_list)
        val attachmentLinearLayoutManager = LinearLayoutManager(
            AppContainer.context,
            RecyclerView.VERTICAL,
            false
        )
        attachmentsListView.layoutManager = attachmentLinearLayoutManager

        attachmentsListView.adapter = FileAdapter(activity, msg.message, fileAttachments, messageViewModel, permissionHandler)

    }
}
