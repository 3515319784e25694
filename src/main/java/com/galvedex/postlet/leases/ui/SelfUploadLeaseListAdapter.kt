/*
 * A RecyclerView adapter that renders each LeasesEntity as a card with its title, an optional
 * message box, an expandable list of signers, a status tag, recent activity, tenants, dates and
 * action buttons. Rows are bound in onBindViewHolder from leaseList, which updateList replaces
 * after a DiffUtil pass keyed on leaseId. Taps on action buttons or bottom-sheet entries go to
 * leaseActionCallback with the chosen LeaseActionType and the lease. The signers' expand state is
 * one flag shared by every row.
 */
package com.galvedex.postlet.leases.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.db.LeasesEntity
import com.galvedex.postlet.leases.db.getLeaseDates
import com.galvedex.postlet.leases.db.getPrimaryLeaseUIStatus
import com.galvedex.postlet.leases.db.getTenantNames
import com.galvedex.postlet.leases.model.LeaseActionType
import com.galvedex.postlet.leases.model.UserType
import com.galvedex.postlet.leases.model.displayName
import com.galvedex.postlet.leases.model.getTagStyle
import com.galvedex.postlet.leases.utils.getSecondaryActions
import com.galvedex.postlet.util.SingleOnClickListener
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.animateCollapse
import com.galvedex.postlet.util.animateExpand

/**
 * Holds a mutable list that updateList clears and refills in place, so the list passed in is
 * changed by later updates; the callback is nullable and taps do nothing when it is absent.
 */
class SelfUploadLeaseListAdapter(
    private var leaseList: MutableList<LeasesEntity>, private var leaseActionCallback: ((LeaseActionType, LeasesEntity) -> Unit)? = null
) : RecyclerView.Adapter<SelfUploadLeaseListAdapter.MyViewHolder>() {

    /**
     * Adapter-wide rather than per row: the header click listener of every bound row reads and
     * flips this same flag to choose between collapsing and expanding.
     */
    var isWhoHasSignedExpanded = false

    /**
     * Looks up every child view once when the holder is created, so binds reuse these references
     * instead of searching the layout again.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLeaseTitle: MaterialTextView = itemView.findViewById(R.id.tvLeaseTitle)
        val containerLeaseStatus: FrameLayout = itemView.findViewById(R.id.containerLeaseStatus)
        val tvLeaseRecentActivity: MaterialTextView = itemView.findViewById(R.id.tvLeaseRecentActivity)
        val tvLeaseTenants: MaterialTextView = itemView.findViewById(R.id.tvLeaseTenants)
        val llLeasesMessageLayout: LinearLayout = itemView.findViewById(R.id.viewLeasesMessageLayout)
        val tvLeasesMessageStatus: MaterialTextView = itemView.findViewById(R.id.tvMessageStatus)
        val tvLeasesMessageTitle: MaterialTextView = itemView.findViewById(R.id.tvLeasesMessageTitle)
        val tvLeasesMessageContent: MaterialTextView = itemView.findViewById(R.id.tvLeasesMessageContent)
        val layoutWhoHasSigned: ConstraintLayout = itemView.findViewById(R.id.layoutWhoHasSigned)
        val ivSignedUserButton: ImageView = itemView.findViewById(R.id.ivSignedUserButton)
        val llViewSignedBuilder: LinearLayout = itemView.findViewById(R.id.viewSignedBuilder)
        val tvLeaseDates: MaterialTextView = itemView.findViewById(R.id.tvLeaseDates)
        val btnLeasePrimaryAction: MaterialButton = itemView.findViewById(R.id.btnLeasePrimaryAction)
        val btnLeaseSecondaryAction: MaterialButton = itemView.findViewById(R.id.btnLeaseSecondaryAction)
    }


    /**
     * DiffUtil.calculateDiff runs to completion on the calling thread while leaseList still holds
     * the old items, so the callback compares old against new before the list is cleared and
     * refilled.
     */
    fun updateList(newList: List<LeasesEntity>) {
        val diffCallback = LeaseDiffCallback(leaseList, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        leaseList.clear()
        leaseList.addAll(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.self_upload_lease_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int = leaseList.size

    /**
     * Every view that one lease may hide is set to a definite visibility or content here, because
     * holders are recycled and would otherwise keep the state of the previously bound lease.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        setupFullStoryElements(holder)
        val postletLeaseItem = leaseList[position]
        val mContext = holder.itemView.context
        // Writes the title back onto the entity itself; a null name is logged and becomes an empty
        // title rather than leaving the old text in place.
        postletLeaseItem.leaseTitle = postletLeaseItem.name ?: run {
            Util.log_e(Util.getLogTagWithMethod(), "Name is null")
            ""
        }
        holder.tvLeaseTitle.text = postletLeaseItem.leaseTitle

        // Show message
        val messageTitle = postletLeaseItem.messageData?.title
        val messageContent = postletLeaseItem.messageData?.message
        val messageStatus = postletLeaseItem.messageData?.note
        // The box appears when either the title or the content is non-empty; for example, a
        // message with only content still shows, with an empty title view.
        if (messageTitle.isNullOrEmpty().not() || messageContent.isNullOrEmpty().not()) {
            showLeasesMessageView(holder)
            holder.tvLeasesMessageTitle.text = messageTitle
            holder.tvLeasesMessageContent.text = messageContent
            // showLeasesMessageView has just made the status visible, so this branch decides its
            // final visibility from whether a note is present.
            if (messageStatus.isNullOrEmpty().not()) {
                holder.tvLeasesMessageStatus.visibility = View.VISIBLE
                holder.tvLeasesMessageStatus.text = messageStatus
            } else {
                holder.tvLeasesMessageStatus.visibility = View.GONE
            }
        } else {
            holder.llLeasesMessageLayout.visibility = View.GONE
        }

        // Show Who's Signed
        val signedUsers = postletLeaseItem.signedUsers
        // Recycled holders still contain the rows of the previously bound lease
        holder.llViewSignedBuilder.removeAllViews()
        if (signedUsers.isNullOrEmpty().not()) {
            for (signedUser in signedUsers!!) {
                val layoutInflater = LayoutInflater.from(mContext)
                // Inflated with no parent so the row can be added to llViewSignedBuilder below;
                // each signer gets its own freshly inflated row on every bind.
                val signUserLayout = layoutInflater.inflate(R.layout.leases_signed_user_layout, null)
                val layoutSignedUser = signUserLayout as ConstraintLayout
                val ivSignedStatus = layoutSignedUser.findViewById<ImageView>(R.id.ivSignStatus)
                val signUserTextView = layoutSignedUser.findViewById<MaterialTextView>(R.id.tvSignUserName)
                if (signedUser.hasSigned == true) {
                    ivSignedStatus.setBackgroundResource(R.drawable.ic_circle_signed)
                } else {
                    ivSignedStatus.setBackgroundResource(R.drawable.ic_circle_unsigned)
                }
                // A signer whose isItMe is true gets the "you" string whatever their type; a null
                // type and not me leaves the string empty, so the label below is the full name
                // alone.
                var userTypeString = if (signedUser.userType != null) {
                    if (signedUser.userType == UserType.TENANT) mContext.getString(R.string.tenant) else mContext.getString(R.string.landlord_lowercase)
                } else ""
                if (signedUser.isItMe == true) {
                    userTypeString = mContext.getString(R.string.you)
                }
                // For example, a tenant who is not me reads as the full name followed by the
                // tenant string in parentheses, and an empty type string drops the parentheses
                // entirely.
                val builder = StringBuilder().apply {
                    append(signedUser.fullName)
                    if (userTypeString.isNotEmpty()) {
                        append(" (")
                        append(userTypeString)
                        append(")")
                    }
                }
                signUserTextView.text = builder.toString()

                holder.llViewSignedBuilder.addView(layoutSignedUser)
                // Set on each pass of the loop; the section stays visible whenever at least one
                // signer was added.
                holder.layoutWhoHasSigned.setVisibility(View.VISIBLE)
            }
        } else {
            holder.layoutWhoHasSigned.visibility = View.GONE
        }
        // Replaced on every bind, so the listener always animates this holder's signer list, but
        // the direction comes from the shared flag.
        holder.layoutWhoHasSigned.setOnClickListener {
            if (isWhoHasSignedExpanded) {
                holder.llViewSignedBuilder.animateCollapse()
                holder.ivSignedUserButton.setBackgroundResource(R.drawable.ic_chevron_down)
                isWhoHasSignedExpanded = false
            } else {
                holder.llViewSignedBuilder.animateExpand()
                holder.ivSignedUserButton.setBackgroundResource(R.drawable.ic_chevron_up)
                isWhoHasSignedExpanded = true
            }
        }

        // Show Lease Status Title
        val leaseUIStatus = postletLeaseItem.getPrimaryLeaseUIStatus()
        val tagStyle = leaseUIStatus.getTagStyle()
        // The tag's text appearance comes from the theme overlay returned by getTagStyle, applied
        // by wrapping the container's context before the view is built.
        val textView = MaterialTextView(ContextThemeWrapper(holder.containerLeaseStatus.context, tagStyle), null)
        textView.text = leaseUIStatus.displayName()
        textView.background = ContextCompat.getDrawable(mContext, R.drawable.lease_status_background_corner)
        // Clearing first keeps exactly one status tag in the container when a recycled holder is
        // rebound.
        holder.containerLeaseStatus.removeAllViews()
        holder.containerLeaseStatus.addView(textView)

        // Leases with no action list show only the title, message, signers and status tag;
        // returning here skips the activity, tenants, dates and both buttons.
        if (postletLeaseItem.actions == null) { // Check for null
            holder.tvLeaseRecentActivity.visibility = View.GONE
            holder.tvLeaseTenants.visibility = View.GONE
            holder.tvLeaseDates.visibility = View.GONE
            holder.btnLeasePrimaryAction.visibility = View.GONE
            holder.btnLeaseSecondaryAction.visibility = View.GONE
            return
        }

        // Set Recent Activity
        if (postletLeaseItem.recentActivity.isNullOrEmpty()) {
            holder.tvLeaseRecentActivity.visibility = View.GONE
        } else {
            holder.tvLeaseRecentActivity.visibility = View.VISIBLE
            holder.tvLeaseRecentActivity.text = postletLeaseItem.recentActivity
        }

        // Set Tenant Names
        holder.tvLeaseTenants.visibility = View.VISIBLE
        holder.tvLeaseTenants.text = postletLeaseItem.getTenantNames(mContext)

        // Set Lease Dates
        holder.tvLeaseDates.visibility = View.VISIBLE
        holder.tvLeaseDates.text = postletLeaseItem.getLeaseDates(mContext)

        // Set Primary Action
        val primaryAction = postletLeaseItem.actions?.firstOrNull()
        // Here actions is non-null, but it may be empty: firstOrNull then gives null, the button
        // shows with no text, and a tap only logs the lease id.
        holder.btnLeasePrimaryAction.visibility = View.VISIBLE
        holder.btnLeasePrimaryAction.text = primaryAction?.displayName

        // SingleOnClickListener wraps the click and routes it to doClick; the action and lease
        // captured here are those of this bind, not of whatever the holder shows later.
        holder.btnLeasePrimaryAction.setOnClickListener(object : SingleOnClickListener() {
            override fun doClick(v: View) {
                if (primaryAction != null) {
                    leaseActionCallback?.invoke(primaryAction, postletLeaseItem)
                }

                if (primaryAction == null) {
                    Util.log_d("leaseAction", "${postletLeaseItem.leaseId} unknown action clicked")
                }
            }
        })

        // Set Secondary Action
        val secondaryLeaseActions = postletLeaseItem.actions.getSecondaryActions()
        // Secondary actions come from getSecondaryActions on the lease's action list; an empty
        // result hides the button.
        if (secondaryLeaseActions.none()) {
            holder.btnLeaseSecondaryAction.visibility = View.GONE
        } else {
            holder.btnLeaseSecondaryAction.visibility = View.VISIBLE
        }
        // Set regardless of visibility; the sheet is built only when the button is tapped, using
        // the actions computed during this bind.
        holder.btnLeaseSecondaryAction.setOnClickListener {
            showActionBottomSheet(mContext, secondaryLeaseActions, postletLeaseItem)
        }
    }

    /**
     * Called at the start of every bind, it tags the row root as a default element and passes the
     * message box, the signer section, the signer list and the tenant names to
     * FullStoryTool.addMaskClass.
     */
    private fun setupFullStoryElements(holder: MyViewHolder) {
        with(holder) {
            FullStoryTool.addDefaultClass(itemView)
            FullStoryTool.addMaskClass(llLeasesMessageLayout)
            FullStoryTool.addMaskClass(layoutWhoHasSigned)
            FullStoryTool.addMaskClass(llViewSignedBuilder)
            FullStoryTool.addMaskClass(tvLeaseTenants)
        }
    }

    /**
     * Makes the status line visible along with the box; the caller then hides it again when the
     * lease has no note.
     */
    private fun showLeasesMessageView(holder: MyViewHolder) {
        holder.llLeasesMessageLayout.visibility = View.VISIBLE
        holder.tvLeasesMessageStatus.visibility = View.VISIBLE
    }

    /**
     * Builds a new BottomSheetDialog on each call, adding one text row per action in list order; a
     * tap reports that action with the lease to the callback and then dismisses the sheet.
     */
    private fun showActionBottomSheet(context: Context, secondaryLeaseActions: List<LeaseActionType>, item: LeasesEntity) {
        val actionDialog = BottomSheetDialog(context)
        val actionSheetLayoutInflater = LayoutInflater.from(context)
        val actionSheetInflatedLayout = actionSheetLayoutInflater.inflate(R.layout.leases_action_bottom_sheet, null)
        actionDialog.setContentView(actionSheetInflatedLayout)
        val actionSheetRootView = actionSheetInflatedLayout.findViewById<LinearLayout>(R.id.action_sheet_root_view)
        // Each row is inflated without a parent and added to the sheet's root LinearLayout, so
        // rows stack in the same order as secondaryLeaseActions.
        secondaryLeaseActions.forEach { leaseActionType ->
            val leasesActionSheetTextViewLayoutInflater = LayoutInflater.from(context)
            val leasesActionSheetTextViewInflatedLayout = leasesActionSheetTextViewLayoutInflater.inflate(R.layout.leases_action_sheet_textview, null)
            val textView: MaterialTextView = leasesActionSheetTextViewInflatedLayout as MaterialTextView
            textView.text = leaseActionType.displayName
            textView.setOnClickListener {
                leaseActionCallback?.invoke(leaseActionType, item)
                actionDialog.dismiss()
            }
            actionSheetRootView.addView(textView)
        }
        actionDialog.show()
    }

    // DiffUtil callback comparing leases by id and content
    class LeaseDiffCallback(
        private val oldLeaseList: List<LeasesEntity>, private val newLeaseList: List<LeasesEntity>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldLeaseList.size

        override fun getNewListSize(): Int = newLeaseList.size

        /**
         * Two leases count as the same item when their leaseId values are equal, so DiffUtil
         * treats a changed lease with an unchanged id as an update rather than a remove and
         * insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldLeaseList[oldItemPosition].leaseId == newLeaseList[newItemPosition].leaseId
        }

        /**
         * Uses LeasesEntity equality; when this returns false for a matched id, the row is rebound
         * through onBindViewHolder.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldLeaseList[oldItemPosition] == newLeaseList[newItemPosition]
        }
    }
}
