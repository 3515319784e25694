/*
 * A RecyclerView adapter that shows one row per landlord, titling the first row as the landlord
 * and every later row as a co-landlord. Each row shows a full name and an email, and adds an alert
 * text wherever a part is missing. Rows are editable only when the adapter is built that way; a
 * tap on edit hands the landlord and its row position back to the caller. updateList diffs the
 * held list against a new one, dispatches the changes, then refills that same list object in
 * place, so the caller's list passed to the constructor changes too.
 */
package com.galvedex.postlet.leases.ui

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.getNeedInfoAlertText
import com.galvedex.postlet.leases.databinding.LeasesLayoutLandlordItemBinding
import com.galvedex.postlet.leases.model.Landlord

class LandlordListAdapter(
    private var landlordList: MutableList<Landlord>,
    private var isEditable: Boolean = true,
    private val editBtnCallback: (landlord: Landlord, index: Int) -> Unit
) : RecyclerView.Adapter<LandlordListAdapter.MyViewHolder>() {

    class MyViewHolder(
        private val binding: LeasesLayoutLandlordItemBinding,
        private val isEditable: Boolean,
        private val editBtnCallback: (landlord: Landlord, index: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Called on every rebind, so each step resets view state a recycled holder may carry from
         * another landlord.
         */
        fun onBind(
            item: Landlord,
            position: Int
        ) {
            // Tags the row with FullStoryTool's default class and marks the name and email views,
            // which hold personal data, for masking.
            setupFullStoryElements()

            // Only position 0 is titled as the landlord, so reordering the list changes which
            // person gets that title.
            binding.tvLandlordTitle.text = if(position == 0) {
                binding.root.context.getString(R.string.landlord)
            } else {
                binding.root.context.getString(R.string.co_landlord)
            }

            // Landlord Name and Email
            val name = item.firstName
            val lastName = item.lastName
            val email = item.email

            val nameSpan = SpannableStringBuilder()
            // The separating space is always added, so a row with first name "Ann" and no last
            // name reads "Ann " followed by the alert.
            nameSpan.append("${name.orEmpty()} ${lastName.orEmpty()}")
            if (name.isNullOrEmpty()) {
                nameSpan.append(getNeedInfoAlertText(itemView.context))
            } else if (lastName.isNullOrEmpty()) {
                nameSpan.append(getNeedInfoAlertText(itemView.context))
            }
            binding.tvLandlordName.setText(nameSpan, TextView.BufferType.SPANNABLE)

            val emailSpan = SpannableStringBuilder()
            emailSpan.append(email.orEmpty())
            if (email.isNullOrEmpty()) {
                // The space comes before the alert, so a missing email shows as a leading space
                // plus the alert text.
                emailSpan.append(" ")
                emailSpan.append(getNeedInfoAlertText(itemView.context))
            }
            binding.tvLandlordEmail.setText(emailSpan, TextView.BufferType.SPANNABLE)

            // Edit Button
            if (!isEditable) {
                binding.btnEditLandlord.visibility = View.GONE
            } else {
                binding.btnEditLandlord.visibility = View.VISIBLE
            }
            binding.btnEditLandlord.setOnClickListener {
                // Passes the position captured at bind time, not the holder's current adapter
                // position.
                editBtnCallback(item, position)
            }
        }

        private fun setupFullStoryElements() {
            val views = listOf(
                // Shared views
                itemView,
            )
            views.forEach {
                FullStoryTool.addDefaultClass(it)
            }

            // views that require masking
            val viewsToMask = listOf(
                binding.tvLandlordName,
                binding.tvLandlordEmail
            )
            viewsToMask.forEach {
                FullStoryTool.addMaskClass(it)
            }
        }

    }

    /**
     * Create View Holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val binding = LeasesLayoutLandlordItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The editable flag and callback are fixed per holder when it is created.
        return MyViewHolder(binding, isEditable, editBtnCallback)
    }

    /**
     * Bind View Holder.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.onBind(landlordList[position], position)
    }

    override fun getItemCount(): Int = landlordList.size

    // To update the list of landlord items
    fun updateList(newList: List<Landlord>) {
        // The diff reads the old contents before they are cleared, because the callback holds this
        // same list object.
        val result = DiffUtil.calculateDiff(LandlordDiffCallback(landlordList, newList))
        result.dispatchUpdatesTo(this)
        landlordList.clear() // remove all elements from the list
        landlordList.addAll(newList) // add all elements from the new list
    }

    private class LandlordDiffCallback (
        private val oldlandlordList: List<Landlord>,
        private val newlandlordList: List<Landlord>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldlandlordList.size
        override fun getNewListSize(): Int = newlandlordList.size
        /**
         * Identity is positional, so going from [A, B, C] to [B, C] reports changes at 0 and 1 and
         * a removal at 2, not one removal at 0.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldItemPosition == newItemPosition
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldlandlordList[oldItemPosition] == newlandlordList[newItemPosition]
        }
    }

}
