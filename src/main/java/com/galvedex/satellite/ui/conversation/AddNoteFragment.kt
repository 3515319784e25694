/*
 * A bottom sheet for one conversation's note edits three things: the note text, an "application
 * sent" checkbox and a tour date and time. The conversation id comes from the arguments. The view
 * asks the view model to load the note, then rebuilds every field and listener each time
 * notesLocal emits. The date and time pickers both edit the shared Calendar, so a date picked
 * first and a time picked later end up in one timestamp. Every edit ends in an
 * updateConversationAttributes call, which sends the text, the checkbox state and either a
 * calendar time or the stored timestamp. Each save shows a confirmation sheet that closes itself
 * after two seconds.
 */
package com.galvedex.satellite.ui.conversation

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.ConversationNote
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_e
import com.galvedex.satellite.model.gson_pojos.ConversationAttributes
import com.galvedex.satellite.ui.ga.SatelliteGlobalEventListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class AddNoteFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreate; savitNow and reset parse it with toLong, so it must hold a decimal number
     * string by the time anything is saved.
     */
    private lateinit var conversationId: String
    /**
     * Replaced on every non-null notesLocal emission; until the first one arrives it is an empty
     * note with no conversation id.
     */
    private var note = ConversationNote()
    /**
     * Shared by both pickers and the observer, which loads the stored tour time into it; it
     * becomes null only when the time picker is cancelled with no earlier tour time, and both
     * picker handlers recreate it before use.
     */
    private var cal: Calendar? = Calendar.getInstance(Locale.ENGLISH)

    /**
     * The cast requires the hosting activity to be a MessageActivity; the lazy value is
     * unsynchronized, so it must only be read on the main thread.
     */
    private val messageViewModel: MessageViewModel by lazy(LazyThreadSafetyMode.NONE) { (activity as MessageActivity).messageViewModel }

    /**
     * Runs once the dialog exists, so the sheet container can be found; it fills the window,
     * expands fully and has no collapsed peek state.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // design_bottom_sheet is the Material container that BottomSheetDialog wraps the
            // content in, so BottomSheetBehavior.from finds its behavior.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from<View>(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // onSlide fires as soon as the user drags the sheet, so any drag closes it
                    // instead of letting it settle into another state.
                    dialog.cancel()
                }
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // Saved state is read first, but arguments set through newInstance override it whenever
        // they exist.
        conversationId = savedInstanceState?.getString("conversationId") ?: ""
        val bundle = arguments
        if (bundle != null) {
            conversationId = bundle.getString("conversationId", "")
            if (conversationId.isEmpty()) {
                log_e(getLogTagWithMethod(), "Listing id is null")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.add_note, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resizes the activity window when the keyboard opens, so the note fields stay visible
        // above it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The load request goes out before the observer is attached; the observer then renders
        // whatever notesLocal emits next.
        messageViewModel.getNoteforConversationId(conversationId)
        observeNoteData()
        requireView().findViewById<ImageButton>(R.id.folder_dialog_close_btn_addnote).setOnClickListener { dialog?.dismiss() }
        requireView().findViewById<RelativeLayout>(R.id.click_close).setOnClickListener { dialog?.dismiss() }
        // Passing null keeps the stored tour timestamp, so Done saves only the text and checkbox
        // state.
        requireView().findViewById<Button>(R.id.donebtn).setOnClickListener { savitNow(null); dialog?.dismiss() }


        requireView().findViewById<TextView>(R.id.date_cancel).setOnClickListener {
            val tv = requireView().findViewById<TextView>(R.id.date_cancel)
            tv.visibility = View.GONE
            // reset writes a null timestamp, and after that the clear link stays hidden.
            reset()
            showMessageBottomSheet(
                resources.getString(
                    R.string.date_time_cleared
                )
            )
        }

        (requireView().findViewById<ImageView>(R.id.note_close))?.setOnClickListener { dialog?.dismiss() }

    }

    private fun observeNoteData() {
        // Nothing on screen changes when the list is null. Every other emission, an empty one
        // too (no note stored yet), rebuilds all fields and listeners from the note.
        messageViewModel.notesLocal.observe(viewLifecycleOwner) { nt ->
            if (nt != null) {
                // Only the first entry with this conversation id is used; any further duplicates
                // are ignored.
                nt.filter { it.conversationId == conversationId }.let {
                    note = if (it.isEmpty()) ConversationNote(conversationId) else it[0]
                    // The placeholders are restored before the note is applied, so a stale date
                    // from an earlier emission never stays on screen.
                    requireView().findViewById<TextView>(R.id.toursched_dt).text = resources.getString(R.string.mmddyyyy)
                    requireView().findViewById<TextView>(R.id.toursched_time).text = resources.getString(R.string.hhmmam)


                    requireView().findViewById<TextView>(R.id.date_cancel).visibility = View.GONE
                    // A stored value of exactly 8 hours (28,800,000 ms) is treated like null here,
                    // so the clear link stays hidden for it.
                    if (note.tourScheduledTimestampMs != null && note.tourScheduledTimestampMs != TimeUnit.HOURS.toMillis(8)) {
                        requireView().findViewById<TextView>(R.id.date_cancel).visibility = View.VISIBLE
                    }

                    requireView().findViewById<TextView>(R.id.note_details).text = note.noteText

                    // The listener reads the note property when clicked, so it edits whichever
                    // note the latest emission set.
                    requireView().findViewById<TextView>(R.id.note_details).setOnClickListener {
                        val dialog = Dialog(requireContext())
                        dialog.setContentView(R.layout.note_dialog)
                        dialog.findViewById<EditText>(R.id.description_00)?.setText(note.noteText)
                        val savebtn = dialog.findViewById<Button>(R.id.savebtn)
                        savebtn?.setOnClickListener {
                            if (SatelliteLibrary.satelliteGaListener != null) {
                                SatelliteLibrary.satelliteGaListener!!.gaEvent(SatelliteGlobalEventListener.RENTERPROFILENOTES, SatelliteGlobalEventListener.CHANGENOTES, SatelliteGlobalEventListener.OPENNOTES)
                            }
                            // The text is written into the note in place, because savitNow reads
                            // note.noteText rather than the dialog field.
                            note.noteText = dialog.findViewById<EditText>(R.id.description_00)?.text.toString()
                            showMessageBottomSheet(resources.getString(R.string.note_saved))
                            savitNow(null)
                            dialog.cancel()
                        }

                        val closeSign = dialog.findViewById<RelativeLayout>(R.id.closeit)
                        closeSign?.setOnClickListener {
                            dialog.cancel()
                        }
                        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                        dialog.show()
                        dialog.findViewById<EditText>(R.id.description_00)?.requestFocus()

                    }


                    // Once the application is recorded as sent, the checkbox is locked checked and
                    // cannot be cleared from here.
                    if (note.applicationAlreadySent) {
                        requireView().findViewById<CheckBox>(R.id.chk_sent).isChecked = true
                        requireView().findViewById<CheckBox>(R.id.chk_sent).isEnabled = false
                        requireView().findViewById<TextView>(R.id.alreedy_semt_msg).visibility = View.VISIBLE

                    } else {
                        // A null markAsApplicationSent shows as unchecked.
                        requireView().findViewById<CheckBox>(R.id.chk_sent).isChecked = note.markAsApplicationSent ?: false
                        requireView().findViewById<CheckBox>(R.id.chk_sent).isEnabled = true
                        requireView().findViewById<TextView>(R.id.alreedy_semt_msg).visibility = View.GONE
                    }

                    // CompoundButton toggles before calling the click listener, so savitNow reads
                    // the new checked state.
                    requireView().findViewById<CheckBox>(R.id.chk_sent).setOnClickListener {
                        if (SatelliteLibrary.satelliteGaListener != null) {
                            SatelliteLibrary.satelliteGaListener!!.gaEvent(SatelliteGlobalEventListener.RENTERPROFILENOTES, SatelliteGlobalEventListener.CHANGENOTES, SatelliteGlobalEventListener.APPLICATIONNOTES)

                        }
                        showMessageBottomSheet(resources.getString(R.string.app_sent_saved))
                        savitNow(null)
                    }

                    // Only positive timestamps other than the 8-hour value are shown. Loading them
                    // into cal also makes the pickers open on the stored date and time.
                    if (note.tourScheduledTimestampMs != null && note.tourScheduledTimestampMs != TimeUnit.HOURS.toMillis(8) && note.tourScheduledTimestampMs!! > 0) {
                        if (cal != null) {
                            cal!!.timeInMillis = note.tourScheduledTimestampMs!!
                            requireView().findViewById<TextView>(R.id.toursched_dt).text =
                                resources.getString(R.string.tour_sched_dt, cal!![Calendar.MONTH] + 1, cal?.get(Calendar.DAY_OF_MONTH), cal?.get(Calendar.YEAR))
                            requireView().findViewById<TextView>(R.id.toursched_time).text =
                                SimpleDateFormat("hh:mm a", Locale.US).format(cal?.time)
                        }
                    }
                    // Each emission replaces these listeners with new ones, so only one handler
                    // stays attached to each row.
                    requireView().findViewById<RelativeLayout>(R.id.toursched).setOnClickListener { dateSetHandler() }
                    requireView().findViewById<RelativeLayout>(R.id.time_line).setOnClickListener { timeSetHandler() }
                }
            }
        }
    }

    /**
     * Opens a 12-hour time picker seeded from cal. A cancel restores the earlier tour time, or
     * clears cal when there was none, and saves. A confirmed pick sets hour and minute on cal and
     * saves only when the resulting millis differ from the stored value.
     */
    private fun timeSetHandler() {
        var timePickerDialogCancelled = false
        // Captured before the picker can change cal, so a cancel can roll back to the value the
        // note held when the picker opened.
        val lastDate = note.tourScheduledTimestampMs
        val onTimeSetListener = TimePickerDialog.OnTimeSetListener { _: TimePicker?, hourOfDay: Int, minute: Int ->
            cal?.set(Calendar.HOUR_OF_DAY, hourOfDay)
            cal?.set(Calendar.MINUTE, minute)
            requireView().findViewById<TextView>(R.id.toursched_time).text = SimpleDateFormat("hh:mm a", Locale.US).format(cal?.time)
        }
        if (cal == null) {
            cal = Calendar.getInstance(Locale.ENGLISH)
        }

        val timepickerdialog = TimePickerDialog(
            requireContext(), onTimeSetListener, cal!!.get(Calendar.HOUR_OF_DAY),
            cal!!.get(Calendar.MINUTE), false
        )

        timepickerdialog.show()

        // Cancelling a dialog calls the cancel listener before the dismiss listener, so this flag
        // tells the dismiss listener to skip the save.
        timepickerdialog.setOnCancelListener {
            timePickerDialogCancelled = true
            if (lastDate != null) {
                cal?.timeInMillis = lastDate
            } else{
                // With cal null, savitNow falls back to the stored timestamp, which is null in
                // this branch, so nothing new is scheduled.
                cal = null
                requireView().findViewById<TextView>(R.id.toursched_time).text = resources.getString(R.string.time_sugg)
            }
            savitNow(cal)
        }

        timepickerdialog.setOnDismissListener {
            if (timePickerDialogCancelled) {
                timePickerDialogCancelled = false; return@setOnDismissListener
            }
            requireView().findViewById<TextView>(R.id.date_cancel).visibility = View.VISIBLE

            if (cal != null) {
                requireView().findViewById<TextView>(R.id.toursched_dt).text =
                    resources.getString(R.string.tour_sched_dt, cal!![Calendar.MONTH] + 1, cal!![Calendar.DAY_OF_MONTH], cal!![Calendar.YEAR])
            }
            // Example: if the stored value already equals cal's millis, dismissing shows no
            // message and makes no call.
            if (note.tourScheduledTimestampMs != cal?.time?.time){
                showMessageBottomSheet(resources.getString(R.string.date_time_set))
                savitNow(cal)
            }
        }

    }

    /**
     * Works like the time picker, but a confirmed date is always saved, even when it matches the
     * stored value. Hour and minute are kept from cal, so a time chosen earlier survives a new
     * date.
     */
    private fun dateSetHandler() {
        var datePickerDialogCancelled = false
        val lastDate = note.tourScheduledTimestampMs
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            cal?.set(Calendar.YEAR, year)
            cal?.set(Calendar.MONTH, month)
            cal?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            requireView().findViewById<TextView>(R.id.toursched_dt).text = resources.getString(R.string.tour_sched_dt, cal!![Calendar.MONTH] + 1, cal?.get(Calendar.DAY_OF_MONTH), cal?.get(Calendar.YEAR))
        }
        if (cal == null) {
            cal = Calendar.getInstance(Locale.ENGLISH)
        }
        val datepickerdialog = DatePickerDialog(
            requireContext(), dateSetListener, cal!!.get(Calendar.YEAR),
            cal!!.get(Calendar.MONTH), cal!!.get(Calendar.DAY_OF_MONTH)
        )

        datepickerdialog.show()

        datepickerdialog.setOnCancelListener {
            datePickerDialogCancelled = true
            if (lastDate != null) {
                // cal was made non-null just above when the picker opened, so the rollback writes
                // into a live calendar.
                cal!!.timeInMillis = lastDate
            } else {
                // With no earlier tour time, the calendar is reset to now and no tour time is
                // saved below.
                cal = Calendar.getInstance(Locale.ENGLISH)
                requireView().findViewById<TextView>(R.id.toursched_dt).text = resources.getString(R.string.mmddyyyy)
            }
            savitNow(if (lastDate != null) cal else null)
        }

        datepickerdialog.setOnDismissListener {
            if (datePickerDialogCancelled) {
                datePickerDialogCancelled = false; return@setOnDismissListener
            }
            requireView().findViewById<TextView>(R.id.date_cancel).visibility = View.VISIBLE
            showMessageBottomSheet(resources.getString(R.string.date_time_set))
            savitNow(cal)
        }


    }

    /**
     * Returns quietly when the fragment is detached, since requireContext would throw.
     */
    private fun showMessageBottomSheet(messageString: String) {
        if (context != null) {
            val dialog = BottomSheetDialog(requireContext())
            val view = layoutInflater.inflate(R.layout.field_updated_confirmation, null)
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(true)
            val text = view.findViewById<TextView>(R.id.bottom_message)
            text.text = messageString
            if (!dialog.isShowing) dialog.show()
            // The no-argument Handler uses the current thread's looper, here the main thread,
            // which the auto-dismiss below runs on.
            val handler = Handler()
            val runnable = Runnable {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            // Closes the sheet after 2000 ms unless the user already tapped it.
            handler.postDelayed(runnable, 2000)
            view.findViewById<RelativeLayout>(R.id.saving_it).setOnClickListener {
                dialog.cancel()
                // Removing the pending runnable stops it from acting on a dialog that is already
                // closed.
                handler.removeCallbacks(runnable)
            }
        }
    }

    /**
     * Builds the saved attributes from the note text, the live checkbox state and either calen's
     * millis or, when calen is null, the stored timestamp. Example: Done with a stored
     * 1,700,000,000,000 resends that same value. The scheduling analytics event fires only when a
     * calendar is passed.
     */
    private fun savitNow(calen: Calendar?) {
        val conversationAttributes = ConversationAttributes(
            conversationId.toLong(),
            note.noteText,
            requireView().findViewById<CheckBox>(R.id.chk_sent).isChecked,
            if (calen != null) calen.time.time else note.tourScheduledTimestampMs
        )
        messageViewModel.updateConversationAttributes(conversationAttributes)
        if (calen != null && SatelliteLibrary.satelliteGaListener != null) {
            SatelliteLibrary.satelliteGaListener!!.gaEvent(SatelliteGlobalEventListener.RENTERPROFILENOTES, SatelliteGlobalEventListener.CHANGENOTES, SatelliteGlobalEventListener.SCHEDULEDNOTES)

        }
    }

    /**
     * Clears the tour time by sending a null timestamp. It reads the note text from the TextView
     * rather than from the note, and gives cal a fresh current time for the next picker.
     */
    private fun reset() {
        cal = Calendar.getInstance(Locale.ENGLISH)
        requireView().findViewById<TextView>(R.id.toursched_dt).text = resources.getString(R.string.mmddyyyy)
        requireView().findViewById<TextView>(R.id.toursched_time).text = resources.getString(R.string.time_sugg)
        val conversationAttributes = ConversationAttributes(
            conversationId.toLong(),
            requireView().findViewById<TextView>(R.id.note_details).text.toString(),
            requireView().findViewById<CheckBox>(R.id.chk_sent).isChecked,
            null
        )
        messageViewModel.updateConversationAttributes(conversationAttributes)
    }

    companion object {
        @JvmStatic
        fun newInstance(conversationId: String): AddNoteFragment {
            val fragment = AddNoteFragment()
            val args = Bundle()
            args.putString("conversationId", conversationId)
            fragment.arguments = args
            return fragment
        }
    }
}
