/*
 * Shows tenants in a RecyclerView as numbered rows, each with a name and an email. The adapter
 * keeps the list object it was given and changes that same object in place: updateList diffs it
 * against the new list, dispatches the changes, then clears it and copies the new entries in. Row
 * views are looked up once per holder, and each bind fills them and reapplies FullStory masking.
 */
package com.galvedex.postlet.leases.ui

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.model.Tenant

class RequestSignatureTenantsListAdapter(private var tenantsList: MutableList<Tenant>) :
    RecyclerView.Adapter<RequestSignatureTenantsListAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTenantTitle: MaterialTextView = itemView.findViewById(R.id.tvTenantTitle)
        val tvTenantName: MaterialTextView = itemView.findViewById(R.id.tvTenantName)
        val tvTenantEmail: MaterialTextView = itemView.findViewById(R.id.tvTenantEmail)
    }

    /**
     * Items count as the same only when their positions match. For old [A, B] and new [C, A, B],
     * DiffUtil reports rows 0 and 1 as changed and row 2 as inserted, not one insert at the front.
     */
    class TenantDiffCallback(
        private val oldTenantList: List<Tenant>,
        private val newTenantList: List<Tenant>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldTenantList.size
        }

        override fun getNewListSize(): Int {
            return newTenantList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItemPosition == newItemPosition
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldTenantList[oldItemPosition] == newTenantList[newItemPosition]
        }
    }

    fun updateList(newList: List<Tenant>) {
        // The diff is computed before the clear because the callback holds tenantsList itself;
        // clearing first would diff against an empty list.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(TenantDiffCallback(tenantsList, newList))
        diffResult.dispatchUpdatesTo(this@RequestSignatureTenantsListAdapter)
        tenantsList.clear()
        tenantsList.addAll(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val rowView = LayoutInflater.from(parent.context).inflate(
            R.layout.leases_layout_request_signature_tenant_item,
            parent,
            false
        )
        return MyViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        return this.tenantsList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = tenantsList[position]

        setupFullStoryElements(holder)

        // The number shown is 1-based: the row at position 0 shows "1".
        holder.tvTenantTitle.text = (position + 1).toString()

        // The space between the parts is always added, so a missing last name gives "Ann " and two
        // missing parts give a single space.
        val tenantName = SpannableStringBuilder().apply {
            val firstName = currentItem.firstName
            val lastName = currentItem.lastName
            // A null name part is left empty, never shown as the text "null".
            append("${firstName.orEmpty()} ${lastName.orEmpty()}")
        }

        holder.tvTenantName.setText(tenantName, TextView.BufferType.SPANNABLE)

        val tenantEmail = SpannableStringBuilder().apply {
            val email = currentItem.email
            append(email.orEmpty())
        }

        holder.tvTenantEmail.setText(tenantEmail, TextView.BufferType.SPANNABLE)
    }

    private fun setupFullStoryElements(holder: MyViewHolder) {
        FullStoryTool.addDefaultClass(holder.itemView)
        FullStoryTool.addMaskClass(holder.tvTenantName)
        FullStoryTool.addMaskClass(holder.tvTenantEmail)
    }
}
