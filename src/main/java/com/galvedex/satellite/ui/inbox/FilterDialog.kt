/*
 * Shows a bottom sheet that narrows the inbox list by read status (All or Unread) and by property
 * address. The constructor inflates the layout and gives each of two property RecyclerViews its
 * own adapter. Those adapter instances last as long as the dialog and hold the chosen listing id,
 * address and unread flag that the handlers read back. show() groups the non-spam conversations by
 * address, puts the first three addresses in set 1 and up to seven more in a collapsible set 2,
 * then wires the close, reset and All/Unread controls. The close button sets filtering on
 * inquiryAdapterAll from the adapters' state. filterDialogCloseHandler reports the choice to the
 * analytics listener, re-attaches the inbox adapter and shows the property pill.
 */
package com.galvedex.satellite.ui.inbox

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.ConversationMessage
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.databinding.FilterDialogBinding

/**
 * This class is a view for dialog that popup to filter the list of inquiries.
 * There are two filterings -1. All vs Unread, 2. Property
 * */
internal class FilterDialog(ctx: Context, inquiryAdapterAll: InquiryAdapter,
                            messagesListAll: MutableList<ConversationMessage>, filtered_title:TextView,
                            clearFilter: () -> Unit) :
    FilterDialogBase(ctx,inquiryAdapterAll,messagesListAll, filtered_title, clearFilter) {
    /**
     * Holds the last unread list given to setDialogUnreadCounts and starts empty.
     */
    private var unReadList:List<Message> = arrayListOf()
    /**
     * Inflated from the dialog's layoutInflater at construction. Its root becomes the content
     * view, and views are then looked up with findViewById rather than through the binding.
     */
    val binding: FilterDialogBinding = FilterDialogBinding.inflate(layoutInflater)
    init {
        // Lets the sheet be hidden and sizes it to its content, so the expanded state that show()
        // sets is the height of the content.
        val mBehavior: BottomSheetBehavior<FrameLayout> = behavior
        mBehavior.isHideable = true
        mBehavior.isFitToContents = true
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(true)

        // Each property set gets a vertical list, its own adapter and a fixed size. Later code
        // casts these adapters back to FilterDialogPropertyAdapterOne and
        // FilterDialogPropertyAdapterTwo, so both RecyclerViews must exist in the layout or those
        // casts throw.
        findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter = FilterDialogPropertyAdapterOne(ctx)
        findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.setHasFixedSize(true)

        findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter = FilterDialogPropertyAdapterTwo(ctx)
        findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.setHasFixedSize(true)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Once the window is attached, reports the scroll view and the filter-dialog screen name
        // to the analytics listener. Nothing is reported when scroll_fd is absent or no listener
        // is set.
        if (findViewById<NestedScrollView>(R.id.scroll_fd) == null) {
            return
        }

        SatelliteLibrary.satelliteGaListener?.onFragmentCreated(findViewById<NestedScrollView>(R.id.scroll_fd)!!, context.getString(R.string.ga_filter_dialog))
    }

    override fun show(inboxFragment: InboxFragment) {
        // After the sheet is shown, each property adapter is handed the other set's RecyclerView,
        // so the two sets are linked before their data is set.
        super.show()
        (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).setRecyclerView(findViewById<RecyclerView>(R.id.propsRecyclerViewSet2))
        (findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter as FilterDialogPropertyAdapterTwo).setRecyclerView(findViewById<RecyclerView>(R.id.propsRecyclerViewSet1))

        // When neither set has a selected listing id, the reset label gets the td1d1d5 colour. A
        // selection kept from an earlier show() leaves the colour unchanged.
        if ((findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).getFilteteredListingId() == null
           && (findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter as FilterDialogPropertyAdapterTwo).getFilteteredListingId() == null) {
            findViewById<TextView>(R.id.resetfltr)!!.setTextColor( context.getResources().getColor(R.color.td1d1d5, null))
        }

        // Spam is dropped and conversations with isActive == true are moved ahead of the rest. The
        // sort is stable and groupBy keeps keys in first-seen order, so addresses with an active
        // conversation come first. For example, A (inactive), B (active) and C (inactive) give the
        // keys B, A, C. A null address forms its own group.
        val messagesByAddress = messagesListAll
            .filterNot { it.isSpam }
            .sortedByDescending { it.isActive == true }
            .groupBy { it.address }
            .toMutableMap()
        val keys_ITERATOR = messagesByAddress.keys.iterator()
        var index = 0L
        val propsSet1: MutableMap<String?, List<ConversationMessage>> = mutableMapOf()
        val propsSet2: MutableMap<String?, List<ConversationMessage>> = mutableMapOf()
        // Set once set 2 already holds seven entries and another address arrives, which ends the
        // loop.
        var finish = false
        // The first three properties go to set 1, the following ones (up to seven) to set 2
        while (!finish && keys_ITERATOR.hasNext() ) {
            val cur_KEY = keys_ITERATOR.next()
            messagesByAddress[cur_KEY]?.let {
                // index counts the addresses visited, and indexes 0, 1 and 2 go to set 1. Later
                // keys are added to set 2 while it has six entries or fewer, so it ends with seven
                // at most. With twelve addresses, three go to set 1, seven go to set 2, and the
                // loop stops at the eleventh.
                if (index < 3) {
                    propsSet1.put(cur_KEY, it)
                } else if (propsSet2.size > 6) {
                    finish = true
                } else {
                    propsSet2.put(cur_KEY, it)
                }
            }
            index++
        }
        (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).setData(propsSet1)
        (findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter as FilterDialogPropertyAdapterTwo).setData(propsSet2)
        // The sheet opens fully expanded with set 2 hidden, whatever was toggled during an earlier
        // show().
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Hide the second set by default
        findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.visibility = View.GONE
        //Show more button
        val count_more = (findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter as FilterDialogPropertyAdapterTwo).getItemCount()
        // The "Show N more" toggle appears only when set 2 has items. N is set 2's item count, so
        // four items give "Show 4 more".
        if (count_more <= 0) {
            findViewById<TextView>(R.id.show_more)!!.visibility = View.GONE
        } else {
            val messMore = "Show " + count_more + " more"
            // expand is captured by the click listener. Each show() therefore starts collapsed,
            // with a fresh listener replacing the previous one.
            var expand = false
            findViewById<TextView>(R.id.show_more)!!.text = messMore
            findViewById<TextView>(R.id.show_more)?.setOnClickListener({ v: View? ->
                if (expand) {
                    // Collapsing hides set 2 and collapses the sheet. Expanding shows set 2 and
                    // expands the sheet. Each click flips expand.
                    findViewById<TextView>(R.id.show_more)?.text = messMore
                    findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.visibility = View.GONE
                    val mBehavior: BottomSheetBehavior<FrameLayout> = behavior
                    mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    expand = false
                } else {
                    findViewById<TextView>(R.id.show_more)?.text = "Show less"
                    findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.visibility = View.VISIBLE
                    val mBehavior: BottomSheetBehavior<FrameLayout> = behavior
                    mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    expand = true
                }
                // Reports the label as it reads after the toggle, so "Show less" means set 2 was
                // just opened.
                SatelliteLibrary.satelliteGaListener?.onFilterApplied("Property", findViewById<TextView>(R.id.show_more)?.text.toString())
            })
        }
        //Show more Ends
        //Typefaces
        val reg: Typeface? = ResourcesCompat.getFont(findViewById<RelativeLayout>(R.id.filter_dialog_all)!!.context, R.font.opensans_regular)
        // Both fonts are loaded with the All row's context and are used below to bold the chosen
        // status.
        val bold: Typeface? = ResourcesCompat.getFont(findViewById<RelativeLayout>(R.id.filter_dialog_all)!!.context, R.font.opensans_semibold)
        //TypeFaces Ends
        //SET RESET CALL BACK TO BOTH RECYCLERS
        (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).setResetCallBack(findViewById<TextView>(R.id.resetfltr))
        (findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter as FilterDialogPropertyAdapterTwo).setResetCallBack(findViewById<TextView>(R.id.resetfltr))
        // Closing recomputes the inbox filtering flag. It is first set to false, then set to true
        // if either set has a listing id or set 1's adapter has unread on. The list is redrawn
        // before the dialog is cancelled.
        findViewById<ImageButton>(R.id.folder_dialog_close_btn)?.setOnClickListener {
            // Filtering stays on if a property is selected in either set or the unread filter is set
            inquiryAdapterAll.setFilteringOn(false)
            if ((findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).getFilteteredListingId() != null) {
                inquiryAdapterAll.setFilteringOn(true)
            }
            if ((findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter as FilterDialogPropertyAdapterTwo).getFilteteredListingId() != null) {
                inquiryAdapterAll.setFilteringOn(true)
            }
            if ((findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).getUnread()) {
                inquiryAdapterAll.setFilteringOn(true)
            }
            inquiryAdapterAll.notifyDataSetChanged()
            // Restores the chevron's normal vertical scale.
            findViewById<ImageView>(R.id.filter_chevron)?.scaleY = 1f
            cancel()
        }
        //FILTER DIALOG RESET BUTTON ON CLICK
        findViewById<TextView>(R.id.resetfltr)?.setOnClickListener {
            // Reset clears the title and the chosen id and address in both sets, then redraws both
            // sets. The unread flag and inquiryAdapterAll's filtering flag are left as they are
            // here; the close button recomputes the filtering flag.
            filtered_title.text = ""
            findViewById<TextView>(R.id.resetfltr)!!.setTextColor(context.getResources().getColor(R.color.td1d1d5, null))
            findViewById<ImageView>(R.id.filter_chevron)?.scaleY = 1f
            (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).setFilteteredListingId(null)
            (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).setFilteteredListingAddress(null)
            (findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter as FilterDialogPropertyAdapterTwo).setFilteteredListingId(null)
            (findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter as FilterDialogPropertyAdapterTwo).setFilteteredListingAddress(null)
            (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).notifyDataSetChanged()
            (findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter as FilterDialogPropertyAdapterTwo).notifyDataSetChanged()
            SatelliteLibrary.satelliteGaListener?.onFilterApplied("Property", "reset")
        }
        //ALL RADIO BUTTON ON CLICK
        findViewById<TextView>(R.id.unread_title)?.typeface = reg
        // The All row clears set 1's unread flag, checks the All radio button, writes the All
        // label into the fragment's mess_filter_val and bolds the All title.
        // defaultRadioButtonsAllUnreadSettings later reads that label back. inboxFragment.view!!
        // throws if the fragment has no view.
        findViewById<RelativeLayout>(R.id.filter_dialog_all)?.setOnClickListener {
            (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).setUnread(false)
            findViewById<RadioButton>(R.id.allbtn)?.setChecked(true)
            findViewById<RadioButton>(R.id.unreadbtn)?.setChecked(false)
            inboxFragment.view!!.findViewById<TextView>(R.id.mess_filter_val).text = ctx.resources.getText(R.string.all)
            findViewById<TextView>(R.id.all_title)?.typeface = bold
            findViewById<TextView>(R.id.unread_title)?.typeface = reg
        }
        //UNREAD RADIO BUTTON ON CLICK
        findViewById<RelativeLayout>(R.id.filter_dialog_unread)?.setOnClickListener {
            (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).setUnread(true)
            // Mirrors the All row. Only set 1's adapter holds the unread flag, and the close
            // button reads it from there.
            findViewById<RadioButton>(R.id.unreadbtn)?.setChecked(true)
            findViewById<RadioButton>(R.id.allbtn)?.setChecked(false)
            inboxFragment.view!!.findViewById<TextView>(R.id.mess_filter_val).text = ctx.resources.getText(R.string.unread)
            findViewById<TextView>(R.id.all_title)?.typeface = reg
            findViewById<TextView>(R.id.unread_title)?.typeface = bold
            (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).setUnread(true)
        }
    }

    override fun filterDialogCloseHandler(inboxFragment: InboxFragment) {
        // Reports the status and property choice, re-attaches the inbox adapter and shows the
        // pill. inboxFragment.view!! throws when the fragment has no view; the early return covers
        // only a missing mess_list.
        if (inboxFragment.view!!.findViewById<RecyclerView>(R.id.mess_list)==null) {
            return
        }
        // Report the status filter chosen with the all/unread radio buttons
        val action = if (findViewById<RadioButton>(R.id.allbtn)!!.isChecked) "All" else "Unread"
        // The status is read from the All radio button alone, so any other state, including
        // neither button checked, reports Unread.
        SatelliteLibrary.satelliteGaListener?.onFilterApplied("Status", action)

        var str = (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).getFilteteredListingAddress()
        // Set 1's address is preferred, and set 2's is used when set 1's is null or blank. Only a
        // non-blank result is reported.
        if (str.isNullOrBlank()) {
            //IF THERE IS NO SELECTION IN PROP SET 1 STATUS TAKE PROP SET 2
            str = (findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter as FilterDialogPropertyAdapterTwo).getFilteteredListingAddress()
        }

        //THIS LOOKS IF THERE WAS A FILTER APPLIED EITHER FILTER 1 OR 2
        if (!str.isNullOrBlank()) {
            SatelliteLibrary.satelliteGaListener?.onFilterApplied("Property", str)
        }

        val arrow = inboxFragment.view!!.findViewById<ImageView>(R.id.filter_chevron)
        arrow?.scaleY = 1f
        /*****LAYOUT MANAGER SAVE*********/
        //GET THE MESSAGE LIST
        val mRecyclerView = inboxFragment.view!!.findViewById<RecyclerView>(R.id.mess_list)
        //GET ITS LAYOUT MANAGER
        val mLayoutManager = mRecyclerView.layoutManager
        //SET THE ADPATER TO NULL FROM THE MESSAGE LIST
        if (inquiryAdapterAll.getList() != null) {
            // Detaching and re-attaching the same adapter makes the list rebuild from the
            // adapter's filtered state. The saved layout manager instance is put back so that it
            // keeps its scroll position. This step is skipped when getList() is null.
            inboxFragment.view!!.findViewById<RecyclerView>(R.id.mess_list).adapter = null
            //CLEAR THE ADAPTER LAYOUT FOR THE MESSAGE LIST
            inboxFragment.view!!.findViewById<RecyclerView>(R.id.mess_list).layoutManager = null
            //SET THE ADAPTER WITH FILTER TO THE MESSAGE LIST
            inboxFragment.view!!.findViewById<RecyclerView>(R.id.mess_list).adapter = inquiryAdapterAll
            //SET LAYOUT MANAGER WITH SCROLL POS
            inboxFragment.view!!.findViewById<RecyclerView>(R.id.mess_list).layoutManager = mLayoutManager
        }
        // Setting up the chip pill if there is a property filter
        var strfilter = (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).getFilteteredListingAddress()
        // Here only null falls through to set 2, so a blank set 1 address still sets the title and
        // the pill.
        if (strfilter == null) {
            strfilter = (findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter as FilterDialogPropertyAdapterTwo).getFilteteredListingAddress()
        }
        if (strfilter!=null) {
            inboxFragment.view!!.findViewById<TextView>(R.id.filtered_title).setText(strfilter.toString())
            // The pill is only made visible here; this method never hides it when no address is
            // chosen.
            inboxFragment.view!!.findViewById<ConstraintLayout>(R.id.pill0)?.visibility = View.VISIBLE
            inboxFragment.view!!.findViewById<TextView>(R.id.pill0_text)?.setText(strfilter.toString())
        }
        // Tapping the filtered line runs the clearFilter callback passed to the constructor.
        inboxFragment!!.view!!.findViewById<RelativeLayout>(R.id.filtered_line).setOnClickListener{

            clearFilter()
        }
    }

    override fun defaultRadioButtonsAllUnreadSettings(inboxFragment: InboxFragment) {
        val tv = inboxFragment.view!!.findViewById<TextView>(R.id.mess_filter_val)
        // The fragment's mess_filter_val label is compared with the all string, both lowercased.
        // "All" and "all" both become "all" and check All. Any other text, including empty, checks
        // Unread.
        val str:String = tv.getText().toString().lowercase()
        val all: String = ctx.resources.getString(R.string.all).lowercase()
        if (str==all) {
            findViewById<RadioButton>(R.id.allbtn)!!.setChecked(true)
            findViewById<RadioButton>(R.id.unreadbtn)!!.setChecked(false)
        } else {
            findViewById<RadioButton>(R.id.allbtn)!!.setChecked(false)
            findViewById<RadioButton>(R.id.unreadbtn)!!.setChecked(true)
        }
    }

    override fun setDialogUnreadCounts(messagesListMessagesUNREAD:List<Message>) {
        // Only set 1's adapter receives the unread list, but both sets are redrawn. The badge
        // shows the list size, so four messages show "4", and the badge is hidden when the list is
        // empty.
        unReadList = messagesListMessagesUNREAD
        (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).setUnReadList(unReadList)
        (findViewById<RecyclerView>(R.id.propsRecyclerViewSet1)?.adapter as FilterDialogPropertyAdapterOne).notifyDataSetChanged()

        (findViewById<RecyclerView>(R.id.propsRecyclerViewSet2)?.adapter as FilterDialogPropertyAdapterTwo).notifyDataSetChanged()
        if (unReadList.isNotEmpty()) {
            findViewById<TextView>(R.id.unread_count)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.unread_count)!!.text = unReadList.size.toString()
        } else {
            findViewById<TextView>(R.id.unread_count)!!.visibility = View.GONE
        }
    }
}
