/*
 * Shows SelectApplicantItem rows in a ListAdapter, with SelectApplicantDiff deciding which rows
 * changed. There is one view type: getItemViewType always returns the SELECT_APPLICANT id, and
 * onCreateViewHolder maps that id back to build a SelectApplicantViewHolder that is given the
 * click callback.
 */
package com.galvedex.postlet.leases.ui.select_applicant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.leases.databinding.SelectApplicantItemBinding

class SelectApplicantAdapter(
    private val onClick: (SelectApplicantItem) -> Unit
) : ListAdapter<SelectApplicantItem, RecyclerView.ViewHolder>(SelectApplicantDiff) {

    enum class SelectApplicantAdapterViewType(val id: Int) {
        SELECT_APPLICANT(0);

        companion object {
            fun getSelectTenantAdapterViewTypeById(id: Int) = values().find { it.id == id }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val adapterViewType = SelectApplicantAdapterViewType.getSelectTenantAdapterViewTypeById(viewType)
            ?: throw IllegalStateException("Not supported type")
        val inflater = LayoutInflater.from(parent.context)
        return when (adapterViewType) {
            SelectApplicantAdapterViewType.SELECT_APPLICANT -> {
                // The binding is inflated without a parent, so the parent's layout params are not
                // applied to the row root.
                SelectApplicantViewHolder(
                    SelectApplicantItemBinding.inflate(inflater),
                    onClick
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only SelectApplicantViewHolder can come from onCreateViewHolder, so the else branch
        // throws for any other holder.
        when (holder) {
            is SelectApplicantViewHolder -> holder.onBind(item)
            else -> throw IllegalStateException("Not supported view holder: ${holder.javaClass}")
        }
    }

    override fun getItemViewType(position: Int): Int {
        getItem(position) ?: throw  IllegalStateException("Not supported type: ${getItem(position)?.javaClass}")
        return SelectApplicantAdapterViewType.SELECT_APPLICANT.id
    }
}
